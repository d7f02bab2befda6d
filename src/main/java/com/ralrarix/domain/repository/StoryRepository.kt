package com.ralrarix.domain.repository

import androidx.paging.PagingData
import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.model.story.CommentModel
import com.ralrarix.domain.model.story.StoryModel
import kotlinx.coroutines.flow.Flow

/**
 * The stories are paged, while comments for a story come back as one full list.
 */
interface StoryRepository {

    /**
     * 매니저로 로그인한 매장 관련 스토리 가져오기
     */
    fun getStories(): Flow<PagingData<StoryModel>>

    /**
     * 코멘트 가져오기
     */
    suspend fun getComments(storyId: String): Result<List<CommentModel>>

    /**
     * 스토리 좋아요 하기
     */
    suspend fun likeStory(storyId: String): Result<MessageModel>

    /**
     * 스토리 좋아요 취소 하기
     */
    suspend fun undoLikeStory(storyId: String): Result<MessageModel>

    /**
     * 스토리 댓글 달기
     */
    suspend fun postComment(storyId: String, contents: String): Result<MessageModel>

    /**
     * 스토리 댓글 삭제
     */
    suspend fun deleteComment(storyId: String, commentId: String): Result<MessageModel>
}
