/*
 * Outcome of changing an option's sold-out and hidden flags.
 */
package com.ralrarix.menu.option.modify

sealed interface ModifyOptionStateUiEvent {
    data class Success(val isSoldOut: Boolean, val isHide: Boolean) : ModifyOptionStateUiEvent
    /**
     * A failure keeps both flags next to its message.
     */
    data class Fail(val message: String, val isSoldOut: Boolean, val isHide: Boolean) : ModifyOptionStateUiEvent
}
