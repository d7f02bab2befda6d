/*
 * Loads the store's reward system settings on request and exposes the outcome as a state stream
 * for the dialog. getRewardSystem runs the use case in the view model's scope; success maps the
 * domain model to a UI model and publishes Success, and failure publishes Fail with the error's
 * toast value. Readers see Initialized until the first call finishes.
 */
package com.ralrarix.reward.dialog.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.reward.GetStoreRewardSystemUseCase
import com.ralrarix.reward.model.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RewardSystemViewModel @Inject constructor(
    private val getStoreRewardSystemUseCase: GetStoreRewardSystemUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; views read it through the read-only view below.
     */
    private val _rewardSystemUiEvent: MutableStateFlow<RewardSystemUiEvent> =
        MutableStateFlow(RewardSystemUiEvent.Initialized)

    internal val rewardSystemUiEvent: StateFlow<RewardSystemUiEvent> =
        _rewardSystemUiEvent.asStateFlow()

    /**
     * Each call starts a new coroutine, so overlapping calls can finish in any order and the last
     * to finish sets the state.
     */
    fun getRewardSystem() {
        viewModelScope.launch {
            getStoreRewardSystemUseCase.invoke()
                .onSuccess { model ->
                    _rewardSystemUiEvent.value = RewardSystemUiEvent.Success(model.toUiModel())
                }.onFailure {
                    _rewardSystemUiEvent.value = RewardSystemUiEvent.Fail(it.toast)
                }
        }
    }
}
