/*
 * Maps business-hour UI items to and from ScheduleModel records and compares the time lists of
 * different days. Reading a schedule drops unusable rows by returning null. Writing expands
 * WEEKEND and WEEKDAY groups into one record per concrete day.
 */
package com.ralrarix.business_hour.model.hour

import com.ralrarix.common.ext.toTimeUnit
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.fullFormat
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.ui.model.TimeRange

/**
 * A null list gives null, and an empty list gives an empty list.
 */
fun List<BusinessHourUiModel>?.toTimeUnits(): List<TimeRange>? {
    return this?.map { it.timeRange }
}

/**
 * 判斷所有星期的時間是否都相同
 */
fun List<List<BusinessHourUiModel>>.isAllTimeRangeSame(dayOfWeekSize: Int): Boolean {
    if (this.isEmpty()) return true
    // Because of &&, first() runs only on a non-empty list. With dayOfWeekSize 7, three lists give
    // false, since some days lack data. Seven lists are each compared against the first list's
    // ranges.
    return (this.size in (1 until dayOfWeekSize)).not() &&
            this.map { it.toTimeUnits() }.let { havingDataDayTimes ->
                val dayTimes = havingDataDayTimes.first()
                havingDataDayTimes.all { it == dayTimes }
            }
}

/**
 * 排程資料 => 營業時間 (結束時間 0 點視為 24 點)
 */
fun ScheduleModel.toBusinessHourUiModel(): BusinessHourUiModel? {
    // Null if the day code maps to no type, or if either time is missing or converts to null.
    val dayOfWeek = DayOfWeekType.getDayOfWeekTypeByCode(this.dayOfWeek) ?: return null

    val startHours = startTime?.toTimeUnit() ?: return null
    val endHours = endTime?.toTimeUnit() ?: return null

    return BusinessHourUiModel(
        identifier = identifier,
        dayOfWeek = dayOfWeek,
        timeRange = TimeRange(
            startHours,
            if (endHours.hour == 0) endHours.copy(24) else endHours,
        )
    )
}

/**
 * The day comes from the caller rather than from the item, so one item can be written for several
 * days.
 */
fun BusinessHourUiModel.toScheduleModel(
    dayOfWeek: DayOfWeekType,
): ScheduleModel {
    return ScheduleModel(
        dayOfWeek = dayOfWeek.code,
        startTime = timeRange.start.fullFormat(true),
        endTime = timeRange.end.fullFormat(true)
    )
}

fun List<BusinessHourUiModel>.toScheduleModel(
    dayOfWeekType: DayOfWeekType,
): List<ScheduleModel> {
    return when (dayOfWeekType) {
        DayOfWeekType.WEEKEND,
        DayOfWeekType.WEEKDAY -> {
            // If the group has no day list, the result is empty. Output is grouped by item: items
            // A and B over Sat and Sun give A-Sat, A-Sun, B-Sat, B-Sun.
            val types = DayOfWeekType.getDayOfWeeksByCode(dayOfWeekType) ?: emptyList()
            buildList {
                for (bh in this@toScheduleModel) {
                    for (dayOfWeek in types) {
                        add(bh.toScheduleModel(dayOfWeek))
                    }
                }
            }
        }
        else -> {
            // Any single day maps one-to-one.
            map { it.toScheduleModel(dayOfWeekType) }
        }
    }
}
