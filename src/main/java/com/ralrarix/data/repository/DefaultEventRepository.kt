/*
 * Maps event datasource results to domain models. The reads call getOrThrow inside runCatching, so
 * a datasource failure or a toModel exception comes back as a failed Result instead of being
 * thrown.
 */
package com.ralrarix.data.repository

import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.data.datasource.event.EventDatasource
import com.ralrarix.data.model.event.toModel
import com.ralrarix.domain.model.event.EventStatusModel
import com.ralrarix.domain.model.event.EventTicketModel
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject

class DefaultEventRepository @Inject constructor(
    private val eventDatasource: EventDatasource
) : EventRepository {

    override suspend fun getEventHostStatus(): Result<EventStatusModel> = runCatching {
        eventDatasource.getEventHostStatus().getOrThrow().toModel()
    }

    /**
     * Passes the datasource Result through as is; nothing here maps or catches it.
     */
    override suspend fun putEventHostStatus(status: EventHostStatusType): Result<Unit> =
        eventDatasource.putEventHostStatus(status)

    override suspend fun getEventTicket(): Result<EventTicketModel> = runCatching {
        eventDatasource.getEventTicket().getOrThrow().toModel()
    }
}
