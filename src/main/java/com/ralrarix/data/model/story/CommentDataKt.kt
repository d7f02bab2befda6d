/*
 * Maps comment responses to data objects field by field, then to domain models, where the only
 * added value is an ownership flag computed against the caller's user id.
 */
@file:JvmName("CommentDataKt")

package com.ralrarix.data.model.story

import com.ralrarix.domain.model.story.CommentModel
import com.ralrarix.network.model.response.story.CommentResponse

fun CommentResponse.toData(): CommentData {
    return CommentData(
        id = id,
        contents = contents,
        kind = kind,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        likeCnt = likeCnt,
        isLiked = isLiked,
        authorId = authorId,
        authorNickname = authorNickname,
        authorProfileMedia = authorProfileMedia
    )
}

/**
 * isMine is true when userId equals authorId, and two nulls also compare equal, so a null user id
 * marks every comment without an author as mine.
 */
fun CommentData.toModel(userId: String?): CommentModel {
    return CommentModel(
        id = id,
        contents = contents,
        kind = kind,
        createdDate = createdDate,
        modifiedDate = modifiedDate,
        likeCnt = likeCnt,
        isLiked = isLiked,
        authorId = authorId,
        authorNickname = authorNickname,
        authorProfileMedia = authorProfileMedia,
        isMine = userId == authorId
    )
}
