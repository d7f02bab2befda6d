/*
 * Declares the order operations: a filtered, paged list fetch, a single-order lookup, a status
 * update and a cancellation. Each one suspends and reports failure through Result.
 */
package com.ralrarix.data.datasource.order

import com.ralrarix.data.model.order.OrderData

import java.time.LocalDate

interface OrderDatasource {
    suspend fun getOrders(
        status: Int,
        page: Int? = null,
        limit: Int,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null
    ): Result<List<OrderData>>

    suspend fun getOrder(orderId: String): Result<OrderData>

    suspend fun putOrderStatus(orderId: String): Result<Int>

    suspend fun cancelOrder(orderId: String, reason: Int?): Result<Unit>
}
