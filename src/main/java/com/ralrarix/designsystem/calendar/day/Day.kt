/*
 * Flags that describe how a single calendar date sits in the shown month and selection.
 */
package com.ralrarix.designsystem.calendar.day

import java.time.LocalDate

interface Day {
    val date: LocalDate
    val isCurrentDay: Boolean
    val isFromCurrentMonth: Boolean
    val isPublicHoliday: Boolean
    val isInSelectedDate: Boolean
    val isStartedDate: Boolean
    val isEndedDate: Boolean
}
