/*
 * Likes one story by passing its id to StoryRepository and returning the Result, whose
 * MessageModel or failure reaches the caller unchanged.
 */
package com.ralrarix.domain.usecase.story

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.StoryRepository

import javax.inject.Inject

class LikeStoryUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {
    suspend operator fun invoke(
        storyId: String
    ): Result<MessageModel> {
        return storyRepository.likeStory(storyId)
    }
}
