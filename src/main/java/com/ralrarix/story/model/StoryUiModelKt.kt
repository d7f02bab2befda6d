/*
 * Maps a domain StoryModel to StoryUiModel, turning media into URLs with profileMediaToUrl,
 * dropping null results, and mapping each comment through its own toUiModel.
 */
@file:JvmName("StoryUiModelKt")

package com.ralrarix.story.model

import com.ralrarix.domain.model.story.StoryModel
import com.ralrarix.ui.utils.profileMediaToUrl

fun StoryModel.toUiModel() = StoryUiModel(
    id,
    mediaList?.mapNotNull { profileMediaToUrl(it) },
    contents,
    kind,
    createdDate,
    modifiedDate,
    likeCnt,
    isLiked,
    authorId,
    authorNickname,
    profileMediaToUrl(authorProfileMedia),
    commentCnt,
    comments?.map { it.toUiModel() }
)
