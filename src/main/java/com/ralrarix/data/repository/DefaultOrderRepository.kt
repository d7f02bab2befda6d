/*
 * Implements OrderRepository by turning order datasource results into domain OrderModel values.
 * One-shot calls run inside runCatching, so exceptions, including those rethrown by getOrThrow on
 * a failed datasource Result, come back as a failed Result. Order history is paged through a Pager
 * over OrderPagingSource, and live orders come from the socket datasource's message flow.
 */
package com.ralrarix.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.common.model.order.OrderFilterType
import com.ralrarix.data.datasource.order.OrderDatasource
import com.ralrarix.data.datasource.order.OrderPagingSource
import com.ralrarix.data.datasource.socket.SocketDatasource
import com.ralrarix.data.model.order.toModel
import com.ralrarix.domain.model.order.OrderModel
import com.ralrarix.domain.repository.OrderRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultOrderRepository @Inject constructor(
    private val orderDatasource: OrderDatasource,
    private val socketDatasource: SocketDatasource,
) : OrderRepository {
    companion object {
        /**
         * Caps how many orders getTodayOrders requests in a single call; further orders are not
         * fetched.
         */
        private const val TODAY_ORDERS_LOAD_LIMIT = 100
    }

    override suspend fun getTodayOrders(): Result<List<OrderModel>> = runCatching {
        // The enum ordinal is sent as the status, so reordering OrderFilterType constants changes
        // the value requested.
        orderDatasource.getOrders(
            limit = TODAY_ORDERS_LOAD_LIMIT,
            status = OrderFilterType.TODAY.ordinal
        ).getOrThrow().map { it.toModel() }
    }

    override fun getOrderHistory(
        startedDate: LocalDate,
        date: LocalDate?,
    ): Flow<PagingData<OrderModel>> {
        // The factory builds a fresh OrderPagingSource whenever the Pager needs one, each loading
        // ten-item pages of past orders from startedDate up to date.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = {
                OrderPagingSource { page, size ->
                    orderDatasource.getOrders(
                        page = page,
                        limit = size,
                        status = OrderFilterType.PAST.ordinal,
                        startDate = startedDate,
                        endDate = date,
                    )
                }
            }
        ).flow.map { pagingData ->
            pagingData.map { it.toModel() }
        }
    }

    override suspend fun putOrderStatus(orderId: String): Result<Int> = runCatching {
        orderDatasource.putOrderStatus(orderId).getOrThrow()
    }

    /**
     * Mapping is lazy: each socket message becomes an OrderModel only as a collector receives it.
     */
    override fun getOrderFlow(): Flow<OrderModel> {
        return socketDatasource.orderMessageFlow.map {
            it.toModel()
        }
    }

    override suspend fun getOrder(orderId: String): Result<OrderModel> = runCatching {
        orderDatasource.getOrder(orderId).getOrThrow().toModel()
    }

    // The datasource result is passed through unchanged.
    override suspend fun cancelOrder(orderId: String, reason: Int?): Result<Unit> =
        orderDatasource.cancelOrder(orderId, reason)
}
