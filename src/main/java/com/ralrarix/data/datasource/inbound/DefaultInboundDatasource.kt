/*
 * Looks up the saved store in shared preferences and passes its id to the realtime database,
 * either to stream log events or to upload the log file. Without a stored id, both fail with
 * NoneStoreIdException.
 */
package com.ralrarix.data.datasource.inbound

import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.third.RealtimeDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class DefaultInboundDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val realtimeDatabase: RealtimeDatabase,
) : InboundDatasource {
    /**
     * The missing-id exception is thrown inside the flow builder, so it reaches whoever collects
     * the flow, not the caller of this method.
     */
    override fun getLogEventFlow(): Flow<Result<Boolean>> = flow {
        val storeInfo = sharedPrefHelper.getStoreInfo()
        storeInfo?.storeId?.let {
            emitAll(realtimeDatabase.getLogEventFlow(it, storeInfo.name.orEmpty()))
        } ?: throw NoneStoreIdException()
    }
    override fun uploadLogEvent(): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId()
        storeId?.let { realtimeDatabase.updateLogFile(storeId) }
            ?: throw NoneStoreIdException()
    }
}
