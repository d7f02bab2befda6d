/*
 * Passes through the repository's Flow of alarm message strings; nothing is filtered or mapped
 * here, so collectors receive exactly what the repository emits.
 */
package com.ralrarix.domain.usecase.socket

import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetSocketAlarmMessageFlowUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke(): Flow<String> = socketRepository.getAlarmMessageFlow()
}
