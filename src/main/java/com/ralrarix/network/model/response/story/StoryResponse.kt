/*
 * Holds one story that Gson maps from JSON, with its media, text, like state, author and comments.
 * Each comment is nested as a CommentResponse.
 */
package com.ralrarix.network.model.response.story

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * commentCnt and comments are read as separate keys, and nothing here checks that the count
 * matches the list size. Either may be null, and mediaList holds plain strings.
 */
data class StoryResponse(
    @SerializedName("identifier")
    val id: String,
    @SerializedName("media_list")
    val mediaList: List<String>?,
    @SerializedName("contents")
    val contents: String?,
    @SerializedName("kind")
    val kind: String?,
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
    @SerializedName("comment_count")
    val commentCnt: Int?,
    @SerializedName("comments")
    val comments: List<CommentResponse>?,
)
