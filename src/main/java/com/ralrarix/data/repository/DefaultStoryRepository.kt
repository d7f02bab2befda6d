/*
 * Maps story data from StoryDataSource to domain models. getStories builds a paging flow over
 * StoryPagingSource. Every other call unwraps the data source Result with getOrThrow inside
 * runCatching, so a failure comes back as a failed Result carrying the original exception. Comment
 * and story models are both built with the saved user id.
 */
package com.ralrarix.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.data.datasource.story.StoryDataSource
import com.ralrarix.data.model.common.toModel
import com.ralrarix.data.model.story.toModel
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.model.story.CommentModel
import com.ralrarix.domain.model.story.StoryModel
import com.ralrarix.domain.repository.StoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultStoryRepository @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val storyDataSource: StoryDataSource,
) : StoryRepository {

    /**
     * The store id and user id are read once, when the flow is built; the user id marks the
     * current user's own comments.
     */
    @Throws(NoneStoreIdException::class)
    override fun getStories(): Flow<PagingData<StoryModel>> {
        // Thrown when getStories is called, not while the flow is collected, so callers must catch
        // it at the call.
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        val userId = sharedPrefHelper.getUserId()
        // pageSize equals the fixed limit the paging source sends; that source ignores the load
        // size Paging asks for, so the size lambda parameter always equals this limit.
        return Pager(
            config = PagingConfig(pageSize = StoryPagingSource.LIMIT_PER_PAGE, enablePlaceholders = true),
            pagingSourceFactory = {
                StoryPagingSource { page, size ->
                    storyDataSource.getStories(page, size, storeId)
                }
            }
        ).flow.map { pagingData ->
            pagingData.map { it.toModel(userId) }
        }
    }

    override suspend fun getComments(storyId: String): Result<List<CommentModel>> = runCatching {
        // Read on each call, so a change of user shows on the next fetch, unlike getStories.
        val userId = sharedPrefHelper.getUserId()
        storyDataSource.getComments(storyId).getOrThrow().map { it.toModel(userId) }
    }

    override suspend fun likeStory(storyId: String): Result<MessageModel> = runCatching {
        storyDataSource.likeStory(storyId).getOrThrow().toModel()
    }

    override suspend fun undoLikeStory(storyId: String): Result<MessageModel> = runCatching {
        storyDataSource.undoLikeStory(storyId).getOrThrow().toModel()
    }

    override suspend fun postComment(storyId: String, contents: String): Result<MessageModel> = runCatching {
        storyDataSource.postComment(storyId, contents).getOrThrow().toModel()
    }

    override suspend fun deleteComment(storyId: String, commentId: String): Result<MessageModel> = runCatching {
        storyDataSource.deleteComment(storyId, commentId).getOrThrow().toModel()
    }
}
