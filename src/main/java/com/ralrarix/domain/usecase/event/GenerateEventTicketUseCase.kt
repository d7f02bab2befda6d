/*
 * Obtains an event ticket from the event repository through one injectable suspending call,
 * passing its Result back unchanged.
 */
package com.ralrarix.domain.usecase.event

import com.ralrarix.domain.model.event.EventTicketModel
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenerateEventTicketUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(): Result<EventTicketModel> =
        eventRepository.getEventTicket()
}
