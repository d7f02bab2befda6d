/*
 * Like-toggle results for one story: loading, the new liked value, or an error message.
 */
package com.ralrarix.story

sealed interface StoryUiState{
    object Loading: StoryUiState
    data class ChangeLikeSuccess(val storyId: String, val isLiked: Boolean): StoryUiState
    data class ChangeLikeFailed(val errMsg: String): StoryUiState
}
