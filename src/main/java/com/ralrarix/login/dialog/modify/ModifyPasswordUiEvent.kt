/*
 * Events ModifyPasswordViewModel emits for ModifyPasswordDialog; Loading shows the loading dialog,
 * each other event hides it, and Fail carries toast text.
 */
package com.ralrarix.login.dialog.modify

sealed interface ModifyPasswordUiEvent {
    object Success : ModifyPasswordUiEvent
    object EmptyNewPassword : ModifyPasswordUiEvent
    object EmptyConfirmPassword : ModifyPasswordUiEvent
    object NotAllowPasswordPattern : ModifyPasswordUiEvent
    data class Fail(val message: String) : ModifyPasswordUiEvent
    object EmptyEssentialInfo : ModifyPasswordUiEvent
    object Loading : ModifyPasswordUiEvent
}
