/*
 * Events the add-options screen receives while option groups are fetched.
 */
package com.ralrarix.menu.common.option.add

sealed interface AddOptionsUiEvent {
    object Loading : AddOptionsUiEvent

    object FailGetOptionGroups : AddOptionsUiEvent

    object SuccessGetOptionGroups : AddOptionsUiEvent
}
