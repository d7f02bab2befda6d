/*
 * Injectable singleton whose invoke forwards to the inbound repository's uploadLogEvent and
 * returns its result unchanged.
 */
package com.ralrarix.domain.usecase.inbound

import com.ralrarix.domain.repository.InboundRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UploadLogEventFileUseCase @Inject constructor(
    private val inboundRepository: InboundRepository,
) {
    operator fun invoke() = inboundRepository.uploadLogEvent()
}
