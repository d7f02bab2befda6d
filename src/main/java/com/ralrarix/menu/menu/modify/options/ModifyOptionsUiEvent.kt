/*
 * Events for the option screen's event flow; only the failure case carries data, a message to
 * display.
 */
package com.ralrarix.menu.menu.modify.options

sealed interface ModifyOptionsUiEvent {
    data class FailModifyOption(val message: String) : ModifyOptionsUiEvent
    object SuccessModifyOption : ModifyOptionsUiEvent
    object NothingIsChanged : ModifyOptionsUiEvent
    object Loading : ModifyOptionsUiEvent
}
