/*
 * Defines the data layer's view of the socket: five status and message streams, plus connect and
 * clear, which report their outcome as a Result.
 */
package com.ralrarix.data.datasource.socket

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.data.model.order.OrderData
import com.ralrarix.data.model.store.StoreSocketData
import kotlinx.coroutines.flow.Flow

interface SocketDatasource {
    val socketStateFlow: Flow<SocketStatusType>
    val orderMessageFlow: Flow<OrderData>
    val storeStateMessageFlow: Flow<StoreSocketData>
    val alarmMessageFlow: Flow<String>
    val customArrivedAlarmMessageFlow: Flow<String>

    /**
     * connect suspends, but clear does not, so clear can be called outside a coroutine.
     */
    suspend fun connect(): Result<Unit>
    fun clear(): Result<Unit>
}
