/*
 * Reads and replaces a store's business schedule. An update is sent as three form-encoded string
 * fields, and its response is typed separately from the read.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.response.schedule.BusinessHourResponse
import com.ralrarix.network.model.response.schedule.UpdateBusinessHourResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ScheduleApi {
    @GET("v2/stores/{store_id}/schedules")
    suspend fun getSchedules(
        @Path("store_id") storeId: String
    ): Response<BusinessHourResponse>

    /**
     * All three fields are non-null, so every update sends the schedule, day-off and holiday
     * values together.
     */
    @PUT("v2/stores/{store_id}/schedules")
    @FormUrlEncoded
    suspend fun putSchedules(
        @Path("store_id") storeId: String,
        @Field("schedule_dump") scheduleDump: String,
        @Field("day_off_dump") dayOffDump: String,
        @Field("store_holiday_on") storeHolidayOn: String
    ): Response<UpdateBusinessHourResponse>
}
