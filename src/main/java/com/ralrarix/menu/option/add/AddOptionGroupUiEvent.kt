/*
 * Lists the events the add-option-group flow emits: loading, validation errors for a missing name,
 * no options or crossed min/max limits, success, or a failure with a message.
 */
package com.ralrarix.menu.option.add

sealed interface AddOptionGroupUiEvent {
    object Loading : AddOptionGroupUiEvent
    object NeedOptionGroupName : AddOptionGroupUiEvent
    object NeedAtLeastOneOption : AddOptionGroupUiEvent
    object SetMinSelectedOverMax : AddOptionGroupUiEvent
    object SetMaxSelectedUnderMin : AddOptionGroupUiEvent
    object Success : AddOptionGroupUiEvent
    data class Fail(val message: String) : AddOptionGroupUiEvent
}
