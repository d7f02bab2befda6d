/*
 * Defines the one-shot messages the view model sends for the screen to show.
 */
package com.ralrarix.business_hour.modify.hour

sealed interface HourSettingUiEvent {
    data class Toast(val message: String) : HourSettingUiEvent
}
