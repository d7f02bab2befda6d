/*
 * Posts a comment on a story through StoryRepository, returning its Result as is.
 */
package com.ralrarix.domain.usecase.story

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.StoryRepository

import javax.inject.Inject

class PostCommentUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {
    suspend operator fun invoke(
        storyId: String,
        contents: String,
    ): Result<MessageModel> {
        // Named arguments keep storyId and contents, both Strings, from being swapped.
        return storyRepository.postComment(
            storyId = storyId,
            contents = contents
        )
    }
}
