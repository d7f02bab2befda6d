/*
 * Outcomes of a hide or show change; both carry isHide, and failures also carry a message.
 */
package com.ralrarix.menu.category.list

sealed interface CategoryModifyUiEvent {
    data class SuccessHideOrNot(
        val isHide: Boolean
    ) : CategoryModifyUiEvent

    data class FailHideOrNot(
        val isHide: Boolean,
        val message: String
    ) : CategoryModifyUiEvent
}
