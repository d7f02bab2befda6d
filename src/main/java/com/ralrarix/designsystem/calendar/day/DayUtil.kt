/*
 * Counts the days forward from other to this weekday, modulo 7; for example, MONDAY from SATURDAY
 * gives (1-6+7)%7 = 2.
 */
package com.ralrarix.designsystem.calendar.day

import java.time.DayOfWeek

fun DayOfWeek.daysUtil(other: DayOfWeek): Int {
    return ((value - other.value + 7) % 7)
}
