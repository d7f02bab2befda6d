/*
 * Maps three recent-day choices to dates counted back from the current system date, worked out
 * afresh on each getDay call.
 */
package com.ralrarix.order.disposable.model

import java.time.LocalDate

enum class DisposableRecentDateType(val text: String) {
    TWO_DAYS_AGO(text = "그제"),
    YESTERDAY(text = "어제"),
    TODAY(text = "오늘");

    fun getDay(): LocalDate {
        return when (this) {
            TWO_DAYS_AGO -> LocalDate.now().minusDays(2)
            YESTERDAY -> LocalDate.now().minusDays(1)
            TODAY -> LocalDate.now()
        }
    }
}
