/*
 * Wraps each StoryApi call in a Kotlin Result: the call runs through ApiCallUtil.invoke, its
 * response is mapped to a data-layer model, and any exception thrown along the way becomes a
 * failed Result instead of propagating. The class keeps no state, so its calls need no set order.
 */
package com.ralrarix.data.datasource.story

import com.ralrarix.data.model.common.MessageData
import com.ralrarix.data.model.common.toData
import com.ralrarix.data.model.story.CommentData
import com.ralrarix.data.model.story.toData
import com.ralrarix.data.model.story.StoryData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.network.api.StoryApi
import com.ralrarix.network.model.response.story.CommentResponse
import com.ralrarix.network.model.response.story.StoryResponse
import javax.inject.Inject

class DefaultStoryDataSource @Inject constructor(
    private val storyApi: StoryApi,
) : StoryDataSource {

    override suspend fun getStories(
        page: Int,
        limit: Int,
        storeId: String
    ): Result<List<StoryData>> = runCatching {
        // Responses map one by one, keeping their order and count, so an empty response gives an
        // empty list, not a failure.
        ApiCallUtil.invoke { storyApi.getStories(page, limit, storeId) }.map(StoryResponse::toData)
    }

    override suspend fun likeStory(storyId: String): Result<MessageData> = runCatching {
        ApiCallUtil.invoke { storyApi.likeStory(storyId) }.toData()
    }

    override suspend fun undoLikeStory(storyId: String): Result<MessageData> = runCatching {
        ApiCallUtil.invoke { storyApi.undoLikeStory(storyId) }.toData()
    }

    override suspend fun getComments(storyId: String): Result<List<CommentData>> = runCatching {
        ApiCallUtil.invoke { storyApi.getComments(storyId) }.map(CommentResponse::toData)
    }

    override suspend fun postComment(
        storyId: String,
        contents: String
    ): Result<MessageData> = runCatching {
        ApiCallUtil.invoke { storyApi.postComment(storyId, contents) }.toData()
    }

    override suspend fun deleteComment(
        storyId: String,
        commentId: String
    ): Result<MessageData> = runCatching {
        // Both ids are passed to the API unchanged, and the result carries only the returned
        // message, not the deleted comment.
        ApiCallUtil.invoke { storyApi.deleteComment(storyId, commentId) }.toData()
    }
}
