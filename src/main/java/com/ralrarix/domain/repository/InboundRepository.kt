/*
 * Non-suspending log-event upload, plus a Flow emitting Boolean Results.
 */
package com.ralrarix.domain.repository

import kotlinx.coroutines.flow.Flow

interface InboundRepository {
    fun uploadLogEvent(): Result<Unit>

    fun getLogEventFlow(): Flow<Result<Boolean>>
}
