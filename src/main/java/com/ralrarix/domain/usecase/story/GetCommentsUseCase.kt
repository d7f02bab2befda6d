/*
 * Fetches the comments of one story from the StoryRepository injected through the constructor,
 * returning its Result as is.
 */
package com.ralrarix.domain.usecase.story

import com.ralrarix.domain.model.story.CommentModel
import com.ralrarix.domain.repository.StoryRepository

import javax.inject.Inject

class GetCommentsUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {
    suspend operator fun invoke(
        storyId: String,
    ): Result<List<CommentModel>> {
        return storyRepository.getComments(storyId)
    }
}
