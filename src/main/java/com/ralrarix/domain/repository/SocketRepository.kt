package com.ralrarix.domain.repository

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.domain.model.store.StoreSocketModel
import kotlinx.coroutines.flow.Flow

/**
 * The message flows emit nullable values, so null can show up as an item in any of them.
 */
interface SocketRepository {
    suspend fun connect(): Result<Unit>
    /**
     * clear does not suspend, unlike connect.
     */
    fun clear(): Result<Unit>
    fun getSocketStateFlow(): Flow<SocketStatusType?>
    fun getAlarmMessageFlow(): Flow<String?>
    fun getCustomerArrivedAlarmMessageFlow(): Flow<String?>
    fun getStoreStateMessageFlow(): Flow<StoreSocketModel?>
}
