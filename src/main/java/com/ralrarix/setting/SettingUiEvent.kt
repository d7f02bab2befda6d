/*
 * Outcomes of settings changes, split into successes that carry the applied value and failures
 * that carry a message or the state involved.
 */
package com.ralrarix.setting

import com.ralrarix.ui.model.IconSizeType

sealed interface SettingUiEvent {
    sealed interface Success : SettingUiEvent {
        object Logout : Success
        data class ActiveCollect(val isActive: Boolean) : Success
        data class IconSize(val iconSize: IconSizeType) : Success
        data class VisibleIcon(val isVisible: Boolean) : Success
        data class StartWithBoot(val isStart: Boolean) : Success
        data class OrderVolume(val volume: Int) : Success
        /**
         * Covers settings without a dedicated case, named by target with their boolean state.
         */
        data class Other(val target: String, val state: Boolean) : Success
    }

    sealed interface Fail : SettingUiEvent {
        data class AuthOrderAccept(val isAuto: Boolean, val message: String) : Fail
        data class Toast(val message: String) : Fail
        data class Other(val target: String, val state: Boolean) : Fail
    }
}
