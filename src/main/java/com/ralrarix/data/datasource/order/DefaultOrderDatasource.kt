/*
 * Fetches, updates and cancels orders through OrderApi, wrapping every method body in runCatching
 * so any exception, such as a missing store id or a null status, comes back as a failed Result.
 * Order lookups read the store id from SharedPrefHelper first, each request goes through
 * ApiCallUtil.invoke, and responses become OrderData through toData.
 */
package com.ralrarix.data.datasource.order

import com.ralrarix.common.exception.ForbiddenCancelOrderException
import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.data.model.order.OrderData
import com.ralrarix.data.model.order.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.OrderApi
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KClass

class DefaultOrderDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val orderApi: OrderApi,
): OrderDatasource {

    /**
     * Pairs status 403 with ForbiddenCancelOrderException; only cancelOrder hands this map to
     * ApiCallUtil.invoke.
     */
    private val cancelOrderException: Map<Int, KClass<ForbiddenCancelOrderException>> = mapOf(
        403 to ForbiddenCancelOrderException::class
    )

    override suspend fun getOrders(
        status: Int,
        page: Int?,
        limit: Int,
        startDate: LocalDate?,
        endDate: LocalDate?,
    ): Result<List<OrderData>> = runCatching {
        // Reading the store id first means a missing id fails with NoneStoreIdException before any
        // request is made.
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        ApiCallUtil.invoke {
            orderApi.getOrders(
                storeId = storeId,
                page = page,
                limit = limit,
                filter = status,
                startDate = startDate?.fullFormat("-"),
                endDate = endDate?.fullFormat("-")
            )
        }
            .map { it.toData() }
    }

    override suspend fun putOrderStatus(
        orderId: String
    ): Result<Int> = runCatching {
        // A null status in the response makes the !! throw, which runCatching turns into a failed
        // Result.
        ApiCallUtil.invoke {
            orderApi.putOrderStatus(orderId)
        }.status!!
    }

    override suspend fun getOrder(orderId: String): Result<OrderData> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()
        ApiCallUtil.invoke {
            orderApi.getOrder(storeId, orderId)
        }.toData()
    }

    override suspend fun cancelOrder(orderId: String, reason: Int?): Result<Unit> = runCatching {
        ApiCallUtil.invoke(cancelOrderException) {
            orderApi.cancelOrder(orderId, reason)
        }
        // Returning Unit explicitly keeps the result type Unit whatever invoke returns.
        Unit
    }
}
