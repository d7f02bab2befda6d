package com.ralrarix.domain.model.passer

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period

data class PasserModel(
    val userId: String,
    val nickName: String?,
    val email: String?,
    val createdAt: LocalDateTime?,
    val lastRequestedAt: LocalDateTime?,
    val signInType: Int
) {
    /**
     * Computed once at construction and uses only the days part of the Period, so a request made 1
     * month and 3 days ago gives 3. A null lastRequestedAt gives 0.
     */
    val lastRequestPeriodDays: Int = run {
        if (lastRequestedAt != null) {
            Period.between(lastRequestedAt.toLocalDate(), LocalDate.now()).days
        } else {
            0
        }
    }
}
