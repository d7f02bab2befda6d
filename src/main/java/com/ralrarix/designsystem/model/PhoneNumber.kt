/*
 * Splits a phone string into three groups by fixed positions: characters 0 to 2, 3 to 6, and 7
 * onward. toString joins the non-blank groups with hyphens. For example, "01012345678" gives
 * "010-1234-5678", "12345" gives "123-45", and a blank string gives "".
 */
package com.ralrarix.designsystem.model

import kotlin.math.min

class PhoneNumber {

    var firstNumber = ""
        private set

    var secondNumber = ""
        private set

    var thirdNumber = ""
        private set

    override fun toString(): String {
        return buildList {
            if (firstNumber.isNotBlank()) {
                add(firstNumber)
            }

            if (secondNumber.isNotBlank()) {
                add(secondNumber)
            }

            if (thirdNumber.isNotBlank()) {
                add(thirdNumber)
            }
        }.joinToString(separator = "-")
    }

    companion object {
        fun create(phoneNumber: String): PhoneNumber {
            return PhoneNumber().also {
                val length = phoneNumber.length
                if (phoneNumber.length >= 8) {
                    // Only inputs of at least 8 characters have a third group, which takes
                    // everything from index 7.
                    it.thirdNumber = phoneNumber.substring(startIndex = 7, endIndex = length)
                }

                if (phoneNumber.length >= 4) {
                    // The end is capped at 7, so a 5-character input yields a 2-character second
                    // group.
                    it.secondNumber = phoneNumber.substring(startIndex = 3, endIndex = min(7, length))
                }

                if (phoneNumber.isNotBlank()) {
                    it.firstNumber = phoneNumber.substring(startIndex = 0, endIndex = min(3, length))
                }
            }
        }
    }
}
