/*
 * Bundles weekly schedules, days off and holidays with two flags; the lists may be null.
 */
package com.ralrarix.domain.model.schedule

data class BusinessHourModel(
    val isChefManager: Boolean,
    val isHoliday: Boolean?,
    val schedules: List<ScheduleModel>?,
    val dayOff: List<DayOffModel>?,
    val holidays: List<HolidayModel>?
)
