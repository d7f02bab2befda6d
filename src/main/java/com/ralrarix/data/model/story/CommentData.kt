/*
 * Holds one comment's text, kind, dates, like state and author details; only id is non-null.
 */
package com.ralrarix.data.model.story

import java.util.Date

data class CommentData(
    val id: String,
    val contents: String?,
    val kind: Int?,
    val createdDate: Date?,
    val modifiedDate: Date?,
    val likeCnt: Int?,
    val isLiked: Boolean?,
    val authorId: String?,
    val authorNickname: String?,
    val authorProfileMedia: String?
)
