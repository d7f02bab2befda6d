/*
 * Closed set of states OptionViewModel publishes while loading option groups, including failure
 * carrying two messages.
 */
package com.ralrarix.menu.option.list

sealed interface OptionUiEvent {
    object UnInitialized : OptionUiEvent

    object Loading : OptionUiEvent

    data class FailGetOptionGroup(val message: String, val throwableMessage: String) : OptionUiEvent

    object SuccessGetOptionGroup : OptionUiEvent

    object IsDuplicateCode : OptionUiEvent
}
