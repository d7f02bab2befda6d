/*
 * Inserts dashes after the third and seventh characters, so "01012345678" becomes "010-1234-5678"
 * and "0101" becomes "010-1"; empty input gives an empty string.
 */
package com.ralrarix.common.util

import kotlin.math.min

object PhoneUtils {
    fun formatNumber(phoneNumber: String) = try {
        // Equals the string length and serves as the exclusive substring end.
        val lastIndex = phoneNumber.lastIndex + 1

        buildString {
            if (phoneNumber.isNotBlank()) {
                append(phoneNumber.substring(0, min(3, lastIndex)))
            }
            if (phoneNumber.length >= 4) {
                append("-" + phoneNumber.substring(3, min(7, lastIndex)))
            }
            if (phoneNumber.length >= 8) {
                append("-" + phoneNumber.substring(7, lastIndex))
            }
        }
    } catch (e: Exception) {
        ""
    }
}
