/*
 * Handles store and franchise settings: info lookup, a termination-store login notification, cup
 * sales by date range and client config. Several form-encoded PUTs share the same store path, and
 * each one changes only the fields it sends.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.request.store.OpenSettingRequest
import com.ralrarix.network.model.response.common.MessageResponse
import com.ralrarix.network.model.response.order.DisposableResponse
import com.ralrarix.network.model.response.store.FranchiseResponse
import com.ralrarix.network.model.response.store.StoreResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
    /**
     * isActive defaults to null and is then omitted. When it is set, Retrofit writes the Boolean
     * as "true" or "false".
     */
    @GET("v2/stores/{store_uuid}")
    suspend fun getStoreInfo(
        @Path("store_uuid") storeId: String, // Store Id
        @Query("active") isActive: Boolean? = null
    ): Response<StoreResponse>

    /**
     * No body is declared, so this POST goes out with an empty request body.
     */
    @POST("v2/stores/{store_uuid}/notifications/termination-store/login")
    suspend fun postSlackNotification(
        @Path("store_uuid") storeId: String
    ): Response<MessageResponse>

    @GET("v2/stores/{store_uuid}/sale-cups")
    suspend fun getDisposableMenus(
            @Path("store_uuid") storeId: String,
            @Query("start_date") startDate: String,
            @Query("end_date") endDate: String,
    ): Response<List<DisposableResponse>>

    /**
     * setMinPickupTime and putStoreOpenOrClose hit the same PUT route, and each form body contains
     * only that method's own fields.
     */
    @FormUrlEncoded
    @PUT("v2/stores/{store_uuid}")
    suspend fun setMinPickupTime(
            @Path("store_uuid") storeId: String,
            @Field("minimum_pickup_time") minPickupTime: Int
    ): Response<MessageResponse>

    @PUT("v2/stores/{store_uuid}/client-configs")
    suspend fun putStoreConfig(
        @Path("store_uuid") storeId: String,
        @Body body: OpenSettingRequest
    ): Response<MessageResponse>

    @GET("v2/franchises/{franchises_uuid}")
    suspend fun getFranchises(
        @Path("franchises_uuid") franchiseId: String
    ): Response<FranchiseResponse>

    /**
     * Each flag is a String that defaults to null, and null fields are left out of the form body.
     * This lets a caller change open state, pause state or unpause date independently.
     */
    @FormUrlEncoded
    @PUT("v2/stores/{store_uuid}")
    suspend fun putStoreOpenOrClose(
        @Path("store_uuid") storeId: String,
        @Field("is_open") isOpen: String? = null,
        @Field("is_pause") isPause: String? = null,
        @Field("unpause_date") unPausedDate: String? = null
    ): Response<MessageResponse>
}
