/*
 * Carries a required holiday toggle with nullable lists of updated days off and schedules.
 */
package com.ralrarix.domain.model.schedule

data class UpdateBusinessHourModel(
    val isHolidayOn: Boolean,
    val updatedDayOff: List<DayOffModel>?,
    val updatedSchedule: List<ScheduleModel>?
)
