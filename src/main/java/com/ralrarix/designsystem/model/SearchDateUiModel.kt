/*
 * Holds a date range whose end may be missing while the user is still choosing. plus drives the
 * selection: a complete range restarts from the new date, and a half range gets closed. If the new
 * date is earlier, the two dates swap so the start stays first.
 */
package com.ralrarix.designsystem.model

import com.ralrarix.common.ext.fullFormat
import java.time.LocalDate

data class SearchDateUiModel(
    val startedDate: LocalDate,
    val endedDate: LocalDate?,
) {
    companion object {
        /** Today alone. */
        fun now(): SearchDateUiModel = LocalDate.now().let { SearchDateUiModel(it, it) }
    }

    override fun toString(): String {
        return buildString {
            append(startedDate.fullFormat())
            // A missing or equal end still prints as "start~start".
            if (endedDate != null && endedDate != startedDate) {
                append("~${endedDate.fullFormat()}")
            } else {
                append("~${startedDate.fullFormat()}")
            }
        }
    }

    fun contains(other: LocalDate): Boolean {
        return if (endedDate != null) {
            // The range is inclusive at both ends, and a half range contains nothing, not even its
            // own start.
            other in startedDate..endedDate
        } else {
            false
        }
    }

    infix operator fun plus(other: LocalDate): SearchDateUiModel {
        if (endedDate != null) {
            return this@SearchDateUiModel.copy(startedDate = other, endedDate = null)
        }

        // For example, start 10 and end null plus 5 gives 5 to 10, while plus 12 gives 10 to 12.
        return if (other < startedDate) {
            this@SearchDateUiModel.copy(startedDate = other, endedDate = startedDate)
        } else {
            this@SearchDateUiModel.copy(endedDate = other)
        }
    }
}
