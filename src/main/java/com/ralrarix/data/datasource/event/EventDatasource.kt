/*
 * Declares the event-host operations a data source provides, each as a suspend call returning
 * Result. getEventHostIdAndSetLocal must succeed before the calls that need a host id.
 */
package com.ralrarix.data.datasource.event

import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.data.model.event.EventStatusData
import com.ralrarix.data.model.event.EventTicketData

interface EventDatasource {
    suspend fun getEventHostIdAndSetLocal(): Result<Unit>
    suspend fun getEventHostStatus(): Result<EventStatusData>
    suspend fun putEventHostStatus(status: EventHostStatusType): Result<Unit>
    suspend fun getEventTicket(): Result<EventTicketData>
}
