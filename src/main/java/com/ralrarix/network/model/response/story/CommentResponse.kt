/*
 * Holds one comment that Gson maps from JSON, with its text, like state and author details. Every
 * field except id is nullable, so any key missing from the payload is left null.
 */
package com.ralrarix.network.model.response.story

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * kind is read as an Int here, while StoryResponse reads its kind as a String.
 */
data class CommentResponse(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("contents")
    val contents: String?,
    @SerializedName("kind")
    val kind: Int?,
    @SerializedName("created_date")
    val createdDate: Date?,
    @SerializedName("modified_date")
    val modifiedDate: Date?,
    @SerializedName("like_count")
    val likeCnt: Int?,
    @SerializedName("like_it")
    val isLiked: Boolean?,
    @SerializedName("author_identifier")
    val authorId: String?,
    @SerializedName("author_nickname")
    val authorNickname: String?,
    @SerializedName("author_profile_media")
    val authorProfileMedia: String?,
)
