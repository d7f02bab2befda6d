/*
 * UI events for the reward system sheet: Initialized starts loading, Success carries the data and
 * Fail carries a logged message.
 */
package com.ralrarix.reward.dialog.system

import com.ralrarix.reward.model.RewardSystemUiModel

sealed interface RewardSystemUiEvent {

    object Initialized : RewardSystemUiEvent

    data class Success(val rewardSystem: RewardSystemUiModel) : RewardSystemUiEvent
    data class Fail(val message: String) : RewardSystemUiEvent

}
