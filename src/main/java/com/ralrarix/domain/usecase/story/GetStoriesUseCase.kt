/*
 * Exposes the paged story feed by returning StoryRepository's Flow of PagingData as is.
 */
package com.ralrarix.domain.usecase.story

import androidx.paging.PagingData

import com.ralrarix.domain.model.story.StoryModel
import com.ralrarix.domain.repository.StoryRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetStoriesUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {
    /**
     * This is not suspending: the caller collects the returned Flow to receive pages.
     */
    operator fun invoke(): Flow<PagingData<StoryModel>> {
        return storyRepository.getStories()
    }
}
