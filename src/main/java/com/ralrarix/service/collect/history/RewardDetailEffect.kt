/*
 * Turns a collect UI event into the detail button state by writing into the given MutableState, so
 * whatever reads that state recomposes. Both listed events set the same value.
 */
package com.ralrarix.service.collect.history

import androidx.compose.runtime.MutableState
import com.ralrarix.service.collect.CollectUiEvent

/**
 * A cancel that succeeded, or one the server refused because the reward was already cancelled,
 * leaves the detail button as already cancelled; other events keep it as it is.
 */
internal fun rewardDetailEffect(
    uiEvent: CollectUiEvent,
    buttonState: MutableState<DetailRewardButtonState>,
) {
    when (uiEvent) {
        CollectUiEvent.SuccessDeleteCollect,
        CollectUiEvent.Fail.AlreadyCancelledReward -> buttonState.value = DetailRewardButtonState.ALREADY_CANCEL

        else -> Unit
    }
}
