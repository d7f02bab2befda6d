/*
 * Covers reward collecting: creating, receiving and revoking offline collections, cancelling
 * points, user and non-user histories, store policy, analytics and customer search. Unlike the
 * other API interfaces, these paths start with "/", which Retrofit resolves from the host root and
 * so discards any path segments in the base URL. For that reason the single "/v2/..." route spells
 * out its version prefix. Calls returning Response<Unit> give the caller no body to read, so
 * success is judged from the status alone.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.request.reward.PostRewardRequest
import com.ralrarix.network.model.request.reward.PutRewardRequest
import com.ralrarix.network.model.response.reward.CollectAnalysisResponseContainer
import com.ralrarix.network.model.response.reward.CollectedCustomerResponse
import com.ralrarix.network.model.response.reward.GetRewardDetailResponse
import com.ralrarix.network.model.response.reward.PostRewardResponse
import com.ralrarix.network.model.response.reward.StoreRewardResponse
import com.ralrarix.network.model.response.reward.StoreRewardSystemResponse
import com.ralrarix.network.model.response.reward.UserCollectDetailResponse
import com.ralrarix.network.model.response.reward.UserCollectHistoryResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardApi {
    /**
     * Revoke and receive both PUT to the same offline-collecting id. They differ only in the
     * trailing segment and in receive carrying a PutRewardRequest body; revoke sends an empty
     * body.
     */
    @PUT("/rewards/offline-collectings/{offline_collecting_uuid}/revoke")
    suspend fun cancelOfflineReward(
        @Path("offline_collecting_uuid") offlineCollectingId: String
    ): Response<Unit>

    @DELETE("/v2/stores/{store_uuid}/collectings/{point_uuid}")
    suspend fun cancelCollect(
        @Path("store_uuid") storeId: String,
        @Path("point_uuid") pointId: String
    ): Response<Unit>

    @GET("/rewards/stores/{store_uuid}/collect-policies")
    suspend fun getRewardSystem(
        @Path("store_uuid") storeId: String
    ): Response<StoreRewardSystemResponse>

    /**
     * The id in this path is a point id, not the offline-collecting id that revoke and receive
     * use.
     */
    @GET("/rewards/offline-collectings/points/{point_uuid}")
    suspend fun getOfflineReward(
        @Path("point_uuid") offlineRewardId: String
    ): Response<GetRewardDetailResponse>

    /**
     * The date bounds default to null and are then omitted, so without them the list is filtered
     * only by store and paged by page and limit. The non-user variant below takes the same
     * parameters and returns the same UserCollectHistoryResponseData.
     */
    @GET("/rewards/users/{user_uuid}/histories")
    suspend fun getUserCollectHistories(
        @Path("user_uuid") userId: String,
        @Query("store_identifier") storeId: String,
        @Query("search_start_date") startedDate: String? = null,
        @Query("search_end_date") endedDate: String? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<UserCollectHistoryResponseData>

    @GET("/rewards/non-users/{non_user_uuid}/histories")
    suspend fun getNonUserCollectionHistories(
        @Path("non_user_uuid") nonUserId: String,
        @Query("store_identifier") storeId: String,
        @Query("search_start_date") startedDate: String? = null,
        @Query("search_end_date") endedDate: String? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<UserCollectHistoryResponseData>

    @PUT("/rewards/offline-collectings/{offline_collecting_uuid}/receive")
    suspend fun receiveOfflineReward(
        @Path("offline_collecting_uuid") offlineRewardId: String,
        @Body body: PutRewardRequest
    ): Response<Unit>

    @POST("/rewards/stores/{store_uuid}/offline-collectings")
    suspend fun createOfflineReward(
        @Path("store_uuid") storeId: String,
        @Body body: PostRewardRequest
    ): Response<PostRewardResponse>

    /**
     * Both identifiers are optional and null ones are left out of the query, so a caller sets
     * whichever one applies.
     */
    @GET("/rewards/stores/{store_uuid}/customer-collecting-analytics")
    suspend fun getUserCollectDetail(
        @Path("store_uuid") storeId: String,
        @Query("user_identifier") userId: String? = null,
        @Query("non_user_identifier") nonUserId: String? = null
    ): Response<UserCollectDetailResponse>

    /**
     * searchField defaults to "PHONE" and is always sent. Unless another value is passed, that is
     * the field a given query is matched against. Start and end dates are required.
     */
    @GET("/points/stores/{store_uuid}/histories")
    suspend fun getRewards(
        @Path("store_uuid") storeId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String? = null,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("search_field") searchField: String = "PHONE"
    ): Response<StoreRewardResponse>

    @GET("/analysis/stores/{store_uuid}/collectings")
    suspend fun getCollectAnalysis(
        @Path("store_uuid") storeId: String,
        @Query("start_date") startedDate: String,
        @Query("end_date") endedDate: String
    ): Response<CollectAnalysisResponseContainer>

    /**
     * searchKeyword is always sent, while a null limit is omitted from the URL.
     */
    @GET("/rewards/stores/{store_uuid}/collecting-customers")
    suspend fun getCollectedCustomers(
        @Path("store_uuid") storeId: String,
        @Query("search_keyword") searchKeyword: String,
        @Query("limit") limit: Int?
    ): Response<List<CollectedCustomerResponse>>
}
