/*
 * Holds one story with its media, text, kind, dates, like and comment counts, author details and
 * nested comments; only id is non-null.
 */
package com.ralrarix.data.model.story

import java.util.Date

data class StoryData(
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
    val comments: List<CommentData>?,
)
