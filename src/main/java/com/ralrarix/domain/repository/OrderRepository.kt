package com.ralrarix.domain.repository

import androidx.paging.PagingData
import com.ralrarix.domain.model.order.OrderModel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Order lookups pass orderId as a String, and the history is paged over a LocalDate range.
 */
interface OrderRepository {

    /**
     * 오늘 들어온 주문들 가져오기
     */
    suspend fun getTodayOrders(): Result<List<OrderModel>>

    /**
     * 주문 Flow 가져오기
     */
    fun getOrderFlow(): Flow<OrderModel>

    /**
     * 주문 상태 처리
     */
    suspend fun putOrderStatus(orderId: String): Result<Int>

    /**
     * 주문 취소
     */
    suspend fun cancelOrder(orderId: String, reason: Int?): Result<Unit>

    /**
     * 지난 주문 가져오기
     */
    fun getOrderHistory(startDate: LocalDate, endDate: LocalDate?): Flow<PagingData<OrderModel>>

    /**
     * 상세 주문 조회
     */
    suspend fun getOrder(orderId: String): Result<OrderModel>
}
