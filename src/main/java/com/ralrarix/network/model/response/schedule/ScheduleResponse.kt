/*
 * Represents one weekday's opening period, with start and end times kept as raw strings, not
 * parsed times.
 */
package com.ralrarix.network.model.response.schedule

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null when the JSON omits it.
 */
data class ScheduleResponse(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("day_of_week")
    val dayOfWeek: Int?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?
)
