/*
 * Converts story responses to data objects and then to domain models, copying each field unchanged
 * except the nested comment list, which is converted element by element through the comment
 * mappers.
 */
@file:JvmName("StoryDataKt")

package com.ralrarix.data.model.story

import com.ralrarix.domain.model.story.StoryModel
import com.ralrarix.network.model.response.story.StoryResponse

fun StoryResponse.toData(): StoryData {
    return StoryData(
        id = id,
        mediaList = mediaList,
        contents = contents,
        kind = kind,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        likeCnt = likeCnt,
        isLiked = isLiked,
        authorId = authorId,
        authorNickname = authorNickname,
        authorProfileMedia = authorProfileMedia,
        commentCnt = commentCnt,
        comments = comments?.map { it.toData() }
    )
}

/**
 * The same userId is passed to every nested comment so each gets its own isMine flag; a null
 * comments list stays null instead of becoming empty.
 */
fun StoryData.toModel(userId: String?): StoryModel {
    return StoryModel(
        id = id,
        mediaList = mediaList,
        contents = contents,
        kind = kind,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        likeCnt = likeCnt,
        isLiked = isLiked,
        authorId = authorId,
        authorNickname = authorNickname,
        authorProfileMedia = authorProfileMedia,
        commentCnt = commentCnt,
        comments = comments?.map { it.toModel(userId) }
    )
}
