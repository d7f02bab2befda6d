/*
 * Wraps the order endpoints: single and paged reads sit under the store path, while cancel and
 * status change are addressed by order id alone.
 */
package com.ralrarix.network.api

import com.ralrarix.network.model.response.common.MessageResponse
import com.ralrarix.network.model.response.order.OrderResponse
import com.ralrarix.network.model.response.order.PutOrderResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    @GET("v2/stores/{store_uuid}/orders/{order_uuid}")
    suspend fun getOrder(
        @Path("store_uuid") storeId: String,
        @Path("order_uuid") orderId: String
    ): Response<OrderResponse>

    /**
     * Retrofit drops any query parameter whose value is null. A null page, startDate or endDate
     * therefore leaves that key out of the URL, whereas limit and filter are always sent.
     */
    @GET("v2/stores/{store_uuid}/orders")
    suspend fun getOrders(
        @Path("store_uuid") storeId: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int,
        @Query("filter") filter: Int,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Response<List<OrderResponse>>

    /**
     * Cancelling is a DELETE that carries the reason as a query parameter; a null reason is
     * omitted.
     */
    @DELETE("v2/orders/{order_uuid}")
    suspend fun cancelOrder(
        @Path("order_uuid") orderId: String,
        @Query("cancel_reason") reason: Int?
    ): Response<MessageResponse>

    /**
     * No body is declared, so Retrofit sends this PUT with an empty request body.
     */
    @PUT("v2/orders/{order_uuid}")
    suspend fun putOrderStatus(
        @Path("order_uuid") orderId: String
    ): Response<PutOrderResponse>
}
