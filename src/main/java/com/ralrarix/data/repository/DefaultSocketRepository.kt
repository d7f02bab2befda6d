/*
 * Exposes a socket datasource through the SocketRepository interface: connection state, alarm and
 * customer-arrived flows pass straight through, store-state messages are mapped to domain models,
 * and connect and clear are delegated unchanged.
 */
package com.ralrarix.data.repository

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.data.datasource.socket.SocketDatasource
import com.ralrarix.data.model.store.toModel
import com.ralrarix.domain.model.store.StoreSocketModel
import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultSocketRepository @Inject constructor(
    private val socketDatasource: SocketDatasource
) : SocketRepository{
    override fun getSocketStateFlow(): Flow<SocketStatusType> {
        return socketDatasource.socketStateFlow
    }

    override fun getStoreStateMessageFlow(): Flow<StoreSocketModel> {
        // The mapping is lazy, so toModel runs once per emitted message and only while a collector
        // is active.
        return socketDatasource.storeStateMessageFlow.map {
            it.toModel()
        }
    }


    override fun getAlarmMessageFlow(): Flow<String> {
        return socketDatasource.alarmMessageFlow
    }

    override fun getCustomerArrivedAlarmMessageFlow(): Flow<String> {
        return socketDatasource.customArrivedAlarmMessageFlow
    }

    /**
     * The datasource's Result is returned as is, so connection failures reach callers as a failed
     * Result.
     */
    override suspend fun connect(): Result<Unit> {
        return socketDatasource.connect()
    }

    override fun clear() = socketDatasource.clear()
}
