/*
 * Holds one calendar week's days, flagged when it opens the month.
 */
package com.ralrarix.designsystem.calendar.week

import com.ralrarix.designsystem.calendar.day.Day

class Week constructor(
    val isFirstWeekOfTheMonth: Boolean = false,
    val days: List<Day>
)
