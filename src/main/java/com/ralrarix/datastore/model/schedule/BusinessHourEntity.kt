/*
 * Groups schedule, day-off and holiday lists with two flags; only isChefManager is non-null.
 */
package com.ralrarix.datastore.model.schedule

data class BusinessHourEntity(
    val isChefManager: Boolean,
    val isHoliday: Boolean?,
    val schedules : List<ScheduleEntity>?,
    val dayOff : List<DayOffEntity>?,
    val holidays : List<HolidayEntity>?
)
