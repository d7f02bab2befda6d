/*
 * Reads the host's event status from the event repository and returns the repository's Result
 * without mapping it or handling errors.
 */
package com.ralrarix.domain.usecase.event

import com.ralrarix.domain.model.event.EventStatusModel
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetEventHostStatusUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(): Result<EventStatusModel> =
        eventRepository.getEventHostStatus()
}
