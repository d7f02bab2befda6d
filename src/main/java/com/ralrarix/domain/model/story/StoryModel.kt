/*
 * Immutable value for one story: media, text, likes, author and its CommentModel list.
 */
package com.ralrarix.domain.model.story

import java.util.Date

/**
 * Only id is non-null; commentCnt is a separate field, unchecked against comments.
 */
data class StoryModel (
        val id: String,
        val mediaList: List<String>?,
        val contents: String?,
        val kind: String?,
        val createdDate: Date?,
        val modifiedDate: Date?,
        val likeCnt: Int?,
        val isLiked: Boolean?,
        val authorId: String?,
        val authorNickname: String?,
        val authorProfileMedia: String?,
        val commentCnt: Int?,
        val comments: List<CommentModel>?
)
