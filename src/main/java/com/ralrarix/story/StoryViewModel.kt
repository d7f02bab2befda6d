/*
 * Exposes a cached, paged stream of stories mapped to UI models, and toggles a story's like
 * through the like or undo-like use case chosen by its current flag. Each toggle emits Loading on
 * a replay-1 shared flow, then either a success carrying the new liked value or a failure message.
 * A late collector therefore still sees the latest result. An init flag lets the screen record
 * that its one-time setup has already run.
 */
package com.ralrarix.story

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralrarix.common.ext.toCodePostFixStr
import com.ralrarix.domain.usecase.story.GetStoriesUseCase
import com.ralrarix.domain.usecase.story.LikeStoryUseCase
import com.ralrarix.domain.usecase.story.UndoLikeStoryUseCase
import com.ralrarix.story.model.StoryUiModel
import com.ralrarix.story.model.toUiModel
import com.ralrarix.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class StoryViewModel @Inject constructor(
    private val getStoriesUseCase: GetStoriesUseCase,
    private val likeStoryUseCase: LikeStoryUseCase,
    private val undoLikeStoryUseCase: UndoLikeStoryUseCase,
) : BaseViewModel() {
    /**
     * Only this class can change it, through setIsAlreadyInitFlag, and nothing here sets it back
     * to false.
     */
    var isAlreadyInit = false
        private set

    /**
     * With replay = 1, a new or re-subscribing collector immediately receives the last emitted
     * state, which may be an old result.
     */
    private val _uiState = MutableSharedFlow<StoryUiState>(replay = 1)
    val uiState: SharedFlow<StoryUiState> = _uiState.asSharedFlow()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that resubscribe reuse them
     * instead of reloading.
     */
    val storiesPagingFlow: Flow<PagingData<StoryUiModel>> =
        getStoriesUseCase()
            .map { pagingData ->
                pagingData.map { it.toUiModel() }
            }
            .cachedIn(viewModelScope)

    fun changeLikeStatus(storyUiModel: StoryUiModel) {
        viewModelScope.launch {
            _uiState.emit(StoryUiState.Loading)

            // The current flag selects the opposite action: a liked story is undone, and an
            // unliked one is liked.
            if (storyUiModel.isLikedFlag) {
                undoLikeStory(storiesId = storyUiModel.id)
            } else {
                likeStory(storiesId = storyUiModel.id)
            }
        }
    }

    private suspend fun likeStory(storiesId: String) {
        // onSuccess and onFailure are mutually exclusive, so exactly one state follows Loading.
        likeStoryUseCase(storyId = storiesId).let { result ->
            result.onSuccess {
                _uiState.emit(
                    StoryUiState.ChangeLikeSuccess(
                        storyId = storiesId,
                        isLiked = true
                    )
                )
            }

            result.onFailure { e ->
                _uiState.emit(StoryUiState.ChangeLikeFailed("스토리 좋아요를 하는 데 실패하였습니다.${e.toCodePostFixStr()}"))
            }
        }
    }

    private suspend fun undoLikeStory(storiesId: String) {
        undoLikeStoryUseCase(storyId = storiesId).let { result ->
            result.onSuccess {
                _uiState.emit(
                    StoryUiState.ChangeLikeSuccess(
                        storyId = storiesId,
                        isLiked = false
                    )
                )
            }

            result.onFailure { e ->
                _uiState.emit(StoryUiState.ChangeLikeFailed("스토리 좋아요 취소를 하는 데 실패하였습니다.${e.toCodePostFixStr()}"))
            }
        }
    }

    /**
     * Called by the screen after its first setup, so later checks of isAlreadyInit skip repeating
     * it.
     */
    fun setIsAlreadyInitFlag() {
        isAlreadyInit = true
    }

}
