/*
 * Lists every day from start to end inclusive, so a three-day range yields three dates.
 */
@file:JvmName("DateRangeKt")

package com.ralrarix.ui.model

import java.time.LocalDate

fun DateRange.getAllDateBetweenRange(): List<LocalDate> {
    val start = start
    val end = end
    val rangeList = mutableListOf<LocalDate>()
    var date = start
    // Yields an empty list when start is after end.
    while (date <= end) {
        rangeList.add(date)
        date = date.plusDays(1)
    }
    return rangeList
}
