/*
 * Passes through the repository's Flow of SocketStatusType values unchanged, so observers see
 * socket status exactly as the repository reports it.
 */
package com.ralrarix.domain.usecase.socket

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetSocketStateFlowUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke(): Flow<SocketStatusType> = socketRepository.getSocketStateFlow()
}
