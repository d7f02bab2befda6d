/*
 * Describes one day off with its id, name, status, week and weekday numbers, and a temporary start
 * and end date.
 */
package com.ralrarix.network.model.response.schedule

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson parses both Date fields with whatever date format its instance is configured with, and any
 * field may be null.
 */
data class DayOffResponse(
    @SerializedName("identifier")
    val dayOffId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("week")
    val week: Int?,
    @SerializedName("day_of_week")
    val dayOfWeek: Int?,
    @SerializedName("temp_start_date")
    val tempStartDate: Date?,
    @SerializedName("temp_end_date")
    val tempEndDate: Date?
)
