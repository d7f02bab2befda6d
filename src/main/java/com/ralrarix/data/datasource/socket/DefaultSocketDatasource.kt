/*
 * Adapts the socket client to the data layer. Connection state and both string alarm streams pass
 * straight through. Order and store-state messages are converted to data models with toData on
 * each emission. Connect and clear delegate directly and return the socket's Result unchanged.
 */
package com.ralrarix.data.datasource.socket

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.data.model.order.OrderData
import com.ralrarix.data.model.order.toData
import com.ralrarix.data.model.store.StoreSocketData
import com.ralrarix.data.model.store.toData
import com.ralrarix.network.socket.SyledexSocket
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultSocketDatasource @Inject constructor(
    private val syledexSocket: SyledexSocket,
) : SocketDatasource {
    override val socketStateFlow: Flow<SocketStatusType>
        get() = syledexSocket.socketStateFlow

    /**
     * Each read of this getter builds a new mapped flow over the socket's flow, and the conversion
     * runs separately for every collector.
     */
    override val orderMessageFlow: Flow<OrderData>
        get() = syledexSocket.orderMessageFlow.map { it.toData() }

    override val storeStateMessageFlow: Flow<StoreSocketData>
        get() = syledexSocket.storeStateMessageFlow.map { it.toData() }

    override val alarmMessageFlow: Flow<String>
        get() = syledexSocket.alarmMessageFlow

    override val customArrivedAlarmMessageFlow: Flow<String>
        get() = syledexSocket.customArrivedAlarmMessageFlow

    override suspend fun connect(): Result<Unit> = syledexSocket.connect()

    override fun clear(): Result<Unit> = syledexSocket.clear()
}
