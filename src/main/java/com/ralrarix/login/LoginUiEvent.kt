/*
 * Defines the closed set of one-off login outcomes a screen reacts to: input failures, server-side
 * failures, two success kinds, and a loading signal.
 */
package com.ralrarix.login

sealed interface LoginUiEvent {

    sealed interface Fail: LoginUiEvent {
        object EmptyUserId: Fail
        object EmptyPassword: Fail

        object WrongPassword: Fail
        data class ServiceFinish(val message: String): Fail
        data class DisUsableApplicationUser(val message: String): Fail

        data class Login(val message: String, val code: Int): Fail
    }

    sealed interface Success: LoginUiEvent {
        object Login: Success
        object TempPassword: Success
    }

    object Loading: LoginUiEvent
}
