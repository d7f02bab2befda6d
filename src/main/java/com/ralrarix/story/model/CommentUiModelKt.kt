/*
 * Maps a domain comment to its UI model field by field, with two exceptions. kind is matched
 * against each CommentType's value, and no match gives UNKNOWN. The profile media is turned into a
 * URL by profileMediaToUrl.
 */
package com.ralrarix.story.model

import com.ralrarix.domain.model.story.CommentModel
import com.ralrarix.story.model.type.CommentType
import com.ralrarix.ui.utils.profileMediaToUrl

fun CommentModel.toUiModel() = CommentUiModel(
    id = id,
    contents = contents,
    commentType = CommentType.values().find { it.value == kind } ?: CommentType.UNKNOWN,
    createdDate = createdDate,
    modifiedDate = modifiedDate,
    likeCnt = likeCnt,
    isLiked = isLiked,
    authorId = authorId,
    authorNickname = authorNickname,
    authorProfileMediaUrl = profileMediaToUrl(authorProfileMedia),
    isMine = isMine
)
