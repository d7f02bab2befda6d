/*
 * Removes one comment from a story by passing both ids to StoryRepository and returning its Result
 * as is.
 */
package com.ralrarix.domain.usecase.story

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.StoryRepository

import javax.inject.Inject

class DeleteCommentUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {
    suspend operator fun invoke(
        storyId: String,
        commentId: String,
    ): Result<MessageModel> {
        // Named arguments stop the two String ids from being swapped.
        return storyRepository.deleteComment(
            storyId = storyId,
            commentId = commentId
        )
    }
}
