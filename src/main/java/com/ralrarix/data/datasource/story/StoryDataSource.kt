/*
 * Story feed and comment calls for a store, each returning a Result. DefaultStoryRepository calls
 * getStories with 1-based page numbers and StoryPagingSource.LIMIT_PER_PAGE as the limit, and
 * paging ends when fewer come back.
 */
package com.ralrarix.data.datasource.story

import com.ralrarix.data.model.common.MessageData
import com.ralrarix.data.model.story.CommentData
import com.ralrarix.data.model.story.StoryData

interface StoryDataSource {
    suspend fun getStories(
        page: Int,
        limit: Int,
        storeId: String
    ): Result<List<StoryData>>

    suspend fun likeStory(storyId: String): Result<MessageData>

    suspend fun undoLikeStory(storyId: String): Result<MessageData>

    suspend fun getComments(storyId: String): Result<List<CommentData>>

    suspend fun postComment(
        storyId: String,
        contents: String
    ): Result<MessageData>

    suspend fun deleteComment(
        storyId: String,
        commentId: String
    ): Result<MessageData>
}
