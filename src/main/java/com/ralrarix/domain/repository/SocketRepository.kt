package com.ralrarix.domain.repository

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.domain.model.store.StoreSocketModel
import kotlinx.coroutines.flow.Flow

/**
 * The message flows emit non-null values only, as the socket datasource gives them.
 */
interface SocketRepository {
    suspend fun connect(): Result<Unit>
    /**
     * clear does not suspend, unlike connect.
     */
    fun clear(): Result<Unit>
    fun getSocketStateFlow(): Flow<SocketStatusType>
    fun getAlarmMessageFlow(): Flow<String>
    fun getCustomerArrivedAlarmMessageFlow(): Flow<String>
    fun getStoreStateMessageFlow(): Flow<StoreSocketModel>
}
