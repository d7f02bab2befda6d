/*
 * Sorts save results by outcome, and only the failure case carries a message.
 */
package com.ralrarix.reward.setting

internal sealed interface RewardSettingUiEvent {
    sealed interface Success : RewardSettingUiEvent {
        data object SaveDisplaySetting : Success
    }

    sealed interface Fail : RewardSettingUiEvent {
        data class SaveDisplaySetting(val message: String) : Fail
    }
}
