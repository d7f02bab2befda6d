/*
 * Immutable value for one comment: text, dates, likes and author.
 */
package com.ralrarix.domain.model.story

import java.util.Date

/**
 * Only id and isMine are non-null; other fields may be null.
 */
data class CommentModel (
        val id: String,
        val contents: String?,
        val kind: Int?,
        val createdDate: Date?,
        val modifiedDate: Date?,
        val likeCnt: Int?,
        val isLiked: Boolean?,
        val authorId: String?,
        val authorNickname: String?,
        val authorProfileMedia: String?,
        val isMine: Boolean
)
