/*
 * Contract for streaming store log events and uploading the log file.
 */
package com.ralrarix.data.datasource.inbound

import kotlinx.coroutines.flow.Flow

interface InboundDatasource {
    fun getLogEventFlow(): Flow<Result<Boolean>>
    fun uploadLogEvent(): Result<Unit>
}
