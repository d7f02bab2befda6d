/*
 * Delegates every Day property to the wrapped day.
 */
package com.ralrarix.designsystem.calendar.day

import androidx.compose.runtime.Stable

@Stable
data class DayState(
    private val day: Day,
) : Day by day
