/*
 * Withdraws a like from one story through StoryRepository, the counterpart to LikeStoryUseCase,
 * returning the repository's Result unchanged.
 */
package com.ralrarix.domain.usecase.story

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.StoryRepository

import javax.inject.Inject

class UndoLikeStoryUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {
    suspend operator fun invoke(
        storyId: String
    ): Result<MessageModel> {
        return storyRepository.undoLikeStory(storyId)
    }
}
