/*
 * Process-wide auth event flow plus a standalone password rule. isLetter accepts any Unicode
 * letter, not only Latin ones; "abcd1234" passes, "abcdefgh" fails for lacking a digit, and a
 * 21-character text fails on length.
 */
package com.ralrarix.common.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Carries auth events from the network layer (token refresh failed for good) to the screens and
 * the service, which send the user back to login; they reset it to NOTHING once handled.
 */
object AuthUtil {
    enum class AuthInterceptType { NOTHING, NEED_MOVE_TO_LOGIN }

    private val _authIntercept = MutableStateFlow(AuthInterceptType.NOTHING)
    val authIntercept: StateFlow<AuthInterceptType> = _authIntercept.asStateFlow()

    fun handleAuthIntercept(type: AuthInterceptType) {
        // StateFlow ignores a set equal to the current value, so a second NEED_MOVE_TO_LOGIN
        // before a reset reaches collectors only once.
        _authIntercept.value = type
    }

    /**
     * A password must be 8 to 20 characters with at least one letter and one digit; true means
     * the text breaks that rule.
     */
    fun checkNotAblePassword(password: String): Boolean =
        password.length !in 8..20 || password.none { it.isLetter() } || password.none { it.isDigit() }
}
