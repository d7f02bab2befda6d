package com.ralrarix.password

/**
 * Sealed, so the when in the activity covers every case without an else branch.
 */
sealed interface ModifyPasswordUiEvent {
    object Loading : ModifyPasswordUiEvent

    object SuccessModify : ModifyPasswordUiEvent

    class Toast(val message: String) : ModifyPasswordUiEvent
}
