/*
 * Holds one day-off entry for a schedule request; Gson writes each property under the snake_case
 * JSON key named in its SerializedName annotation.
 */
package com.ralrarix.network.model.request.schedule

import com.google.gson.annotations.SerializedName

data class DayOffRequest(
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
    val tempStartDate: String?,
    @SerializedName("temp_end_date")
    val tempEndDate: String?,
)
