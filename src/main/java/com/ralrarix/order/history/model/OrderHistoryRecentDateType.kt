/*
 * Lists the three most recent days, pairing each display label with its date relative to the
 * current day.
 */
package com.ralrarix.order.history.model

import java.time.LocalDate

enum class OrderHistoryRecentDateType(
    val text: String,
) {
    TWO_DAYS_AGO("그제"),
    YESTERDAY("어제"),
    TODAY("오늘"),
    ;

    /**
     * Recomputed with the system clock and default time zone on every read, so the value moves
     * forward after midnight.
     */
    val day: LocalDate
        get() = when (this) {
            TWO_DAYS_AGO -> {
                LocalDate.now().minusDays(2)
            }

            YESTERDAY -> {
                LocalDate.now().minusDays(1)
            }

            TODAY -> {
                LocalDate.now()
            }
        }
}
