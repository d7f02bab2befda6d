/*
 * Plain holder of a date's flags. A date that is both start and end sets both flags.
 */
package com.ralrarix.designsystem.calendar.day

import java.time.LocalDate

class WeekDay(
    override val date: LocalDate,
    override val isCurrentDay: Boolean,
    override val isFromCurrentMonth: Boolean,
    override val isPublicHoliday: Boolean,
    override val isInSelectedDate: Boolean,
    override val isStartedDate: Boolean,
    override val isEndedDate: Boolean,
) : Day
