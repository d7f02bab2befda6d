package com.ralrarix.domain.model.passer

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

data class PasserModel(
    val userId: String,
    val nickName: String?,
    val email: String?,
    val createdAt: LocalDateTime?,
    val lastRequestedAt: LocalDateTime?,
    val signInType: Int
) {
    /**
     * Computed once at construction as the total number of elapsed days, so a request made 1
     * month and 3 days ago gives the full day count. A null lastRequestedAt gives 0.
     */
    val lastRequestPeriodDays: Int = run {
        if (lastRequestedAt != null) {
            ChronoUnit.DAYS.between(lastRequestedAt.toLocalDate(), LocalDate.now()).toInt()
        } else {
            0
        }
    }
}
