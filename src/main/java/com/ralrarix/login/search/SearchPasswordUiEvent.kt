/*
 * Events the password dialog reacts to, split into progress, success and failure branches. Because
 * the interfaces are sealed, the dialog's when can cover every case without an else branch.
 */
package com.ralrarix.login.search

internal sealed interface SearchPasswordUiEvent {
    object UnInitialized : SearchPasswordUiEvent
    object Loading : SearchPasswordUiEvent
    sealed interface Success : SearchPasswordUiEvent {
        data class SendAuthCode(
            val userId: String,
        ) : Success

        object CheckAuthCode : Success
    }
    sealed interface Fail : SearchPasswordUiEvent {
        object EmptyUserId : Fail
        object EmptyAuthCode : Fail
        /**
         * The message is shown unchanged as a toast by the dialog.
         */
        data class SendAuthCode(val message: String) : Fail
        data class CheckAuthCode(val message: String) : Fail
    }
    object Dismiss : SearchPasswordUiEvent
}
