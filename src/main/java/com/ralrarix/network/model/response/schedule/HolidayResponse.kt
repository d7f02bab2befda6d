/*
 * Models one weekly holiday entry with its id, name, date and weekday.
 */
package com.ralrarix.network.model.response.schedule

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only dayOfWeek is non-nullable, so under Gson a missing key reads as 0 rather than null.
 */
data class HolidayResponse(
    @SerializedName("identifier")
    val holidayId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("day_of_week")
    val dayOfWeek: Int
)
