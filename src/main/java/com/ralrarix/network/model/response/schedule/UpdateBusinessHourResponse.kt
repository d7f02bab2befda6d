/*
 * Decodes the reply to a business-hour update from the update-prefixed keys: the holiday flag plus
 * the changed day-off and schedule entries.
 */
package com.ralrarix.network.model.response.schedule

import com.google.gson.annotations.SerializedName

/**
 * isHolidayOn is non-nullable, so under Gson a missing key yields false.
 */
data class UpdateBusinessHourResponse(
    @SerializedName("update_store_holiday_on")
    val isHolidayOn: Boolean,
    @SerializedName("update_day_off_log")
    val updatedDayOff: List<DayOffResponse>?,
    @SerializedName("update_schedule_log")
    val updatedSchedule: List<ScheduleResponse>?
)
