/*
 * Forwards log-event calls straight to the inbound datasource, so the flow of Boolean results and
 * the upload Result reach callers unchanged; uploadLogEvent is a plain, non-suspending call.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.inbound.InboundDatasource
import com.ralrarix.domain.repository.InboundRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultInboundRepository @Inject constructor(
    private val inboundDatasource: InboundDatasource
) : InboundRepository {
    override fun getLogEventFlow(): Flow<Result<Boolean>> =
        inboundDatasource.getLogEventFlow()

    override fun uploadLogEvent(): Result<Unit> = inboundDatasource.uploadLogEvent()
}
