/*
 * Holds business hours in the data layer, with nullable lists for schedules, days off and
 * holidays.
 */
package com.ralrarix.data.model.schedule

data class BusinessHourData(
    val isChefManager: Boolean,
    val isHoliday: Boolean?,
    val schedules: List<ScheduleData>?,
    val dayOff: List<DayOffData>?,
    val holidays: List<HolidayData>?
)
