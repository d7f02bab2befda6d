/*
 * Injectable singleton whose invoke returns the inbound repository's getLogEventFlow result
 * unchanged, adding no logic.
 */
package com.ralrarix.domain.usecase.inbound

import com.ralrarix.domain.repository.InboundRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLogEventFlowUseCase @Inject constructor(
    private val inboundRepository: InboundRepository,
) {
    operator fun invoke() = inboundRepository.getLogEventFlow()
}
