package com.ralrarix.network.api

import com.ralrarix.network.model.response.alarm.AlarmResponse
import com.ralrarix.network.model.response.common.MessageResponse
import com.ralrarix.network.model.response.notice.BannerResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Notification endpoints scoped to a store, plus the banner notice list.
 */
interface AlarmApi {

    /**
     * 매장별 알림 리스트를 조회를 요청합니다.
     * @param storeId 매장 아이디
     * @param notificationKind 알림 유형
     * @param startDate 조회 시작일
     * @param endDate 조회 종료일
     */
    @GET("v2/stores/{store_uuid}/notifications")
    suspend fun getAlarms(
        @Path("store_uuid") storeId: String,
        @Query("notification_kind") notificationKind: Int? = null,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<List<AlarmResponse>>

    /**
     * The defaults request page 1 with a limit of 9999, so in practice every matching banner
     * notice comes back in one call. The kind and status codes are sent as given.
     */
    @GET("v2/notices")
    suspend fun getBannerNotice(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 9999,
        @Query("kind") kind: Int = 2,
        @Query("status") status: Int = 1,
    ): Response<List<BannerResponse>>

    /**
     * 메뉴 장기품절 확인 알림을 요청합니다.
     * @param storeId 매장 아이디
     * @param menuId 메뉴 아이디
     */
    @POST("v2/stores/{store_uuid}/menus/{menu_uuid}/soldout-notifications")
    suspend fun postSoldOutAlarm(
        @Path("store_uuid") storeId: String,
        @Path("menu_uuid") menuId: String,
    ): Response<MessageResponse>

    /**
     * 미접수 알림 음소거를 요청합니다.
     * @param storeId 매장 아이디
     */
    @POST("v2/stores/{store_uuid}/unopened-notifications")
    suspend fun postUnOpenedAlarm(@Path("store_uuid") storeId: String): Response<MessageResponse>
}
