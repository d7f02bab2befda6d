/*
 * Reads a store's stories page by page and manages their comments and likes. Liking and unliking
 * share one path, using POST and DELETE.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.response.common.MessageResponse
import com.ralrarix.network.model.response.story.CommentResponse
import com.ralrarix.network.model.response.story.StoryResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoryApi {
    /**
     * userId and query are optional and dropped when null. Here storeId is a query parameter
     * rather than a path segment.
     */
    @GET("v2/stories")
    suspend fun getStories(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("store_identifier") storeId: String,
        @Query("user_identifier") userId: String? = null,
        @Query("query") query: String? = null
    ): Response<List<StoryResponse>>

    @GET("v2/stories/{story_id}/comments")
    suspend fun getComments(
        @Path("story_id") storyId: String
    ): Response<List<CommentResponse>>

    /**
     * commentId is optional; when it is null, the comment_identifier field is left out of the form
     * body and only contents is sent.
     */
    @POST("v2/stories/{story_id}/comments")
    @FormUrlEncoded
    suspend fun postComment(
        @Path("story_id") storyId: String,
        @Field("contents") contents: String,
        @Field("comment_identifier") commentId: String? = null
    ): Response<MessageResponse>

    @DELETE("v2/stories/{story_id}/comments/{comment_id}")
    suspend fun deleteComment(
        @Path("story_id") storyId: String,
        @Path("comment_id") commentId: String
    ): Response<MessageResponse>

    /**
     * Neither like call declares a body, so this POST is sent with an empty request body.
     */
    @POST("v2/stories/{story_id}/like")
    suspend fun likeStory(
        @Path("story_id") storyId: String
    ): Response<MessageResponse>

    @DELETE("v2/stories/{story_id}/like")
    suspend fun undoLikeStory(
        @Path("story_id") storyId: String
    ): Response<MessageResponse>
}
