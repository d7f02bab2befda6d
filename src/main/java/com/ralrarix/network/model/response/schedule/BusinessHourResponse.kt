/*
 * Carries the business-hours payload that Gson decodes: a holiday flag plus schedule, day-off and
 * weekly-holiday lists built from the sibling response classes.
 */
package com.ralrarix.network.model.response.schedule

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key or list arrives as null.
 */
data class BusinessHourResponse(
    @SerializedName("holiday_on")
    val isHoliday: Boolean?,
    @SerializedName("schedule_list")
    val schedules: List<ScheduleResponse>?,
    @SerializedName("day_off_list")
    val dayOff: List<DayOffResponse>?,
    @SerializedName("week_holiday_list")
    val holidays: List<HolidayResponse>?
)
