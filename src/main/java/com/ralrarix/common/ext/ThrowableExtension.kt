/*
 * Builds toast text from a throwable's message, adding "(code)" for CustomException.
 */
package com.ralrarix.common.ext

import com.ralrarix.common.exception.CustomException

fun Throwable.toCodePostFixStr() = if (this is CustomException) "($code)" else ""

val Throwable.toast: String
    get() = "${this.message}${this.toCodePostFixStr()}"
