package com.ralrarix.common.exception

/**
 * Base of the app's exceptions: the message is shown to the user and the code (a
 * [CustomExceptionCode] ordinal, or an HTTP status for [NetworkStatusException]) is appended to it.
 */
open class CustomException(message: String, val code: Int) : Exception(message)
