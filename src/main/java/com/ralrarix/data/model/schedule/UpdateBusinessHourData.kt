/*
 * Holds the result of a business-hour update; either list may be null.
 */
package com.ralrarix.data.model.schedule

data class UpdateBusinessHourData(
    val isHolidayOn: Boolean,
    val updatedDayOff: List<DayOffData>?,
    val updatedSchedule: List<ScheduleData>?,
)
