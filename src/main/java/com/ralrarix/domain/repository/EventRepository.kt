/*
 * Reads an event ticket and host status, and writes host status as an EventHostStatusType; each
 * suspending call returns a Result.
 */
package com.ralrarix.domain.repository

import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.domain.model.event.EventStatusModel
import com.ralrarix.domain.model.event.EventTicketModel

interface EventRepository {

    suspend fun getEventTicket(): Result<EventTicketModel>

    suspend fun getEventHostStatus(): Result<EventStatusModel>

    suspend fun putEventHostStatus(status: EventHostStatusType): Result<Unit>
}
