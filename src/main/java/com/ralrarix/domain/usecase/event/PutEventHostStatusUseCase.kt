/*
 * Sends a new host status for the event to the event repository and returns its Result, whose Unit
 * value only signals success.
 */
package com.ralrarix.domain.usecase.event

import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutEventHostStatusUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(status: EventHostStatusType): Result<Unit> =
        eventRepository.putEventHostStatus(status)
}
