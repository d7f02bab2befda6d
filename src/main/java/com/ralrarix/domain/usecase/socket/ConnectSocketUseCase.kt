/*
 * Opens the socket connection via the repository; invoke suspends, so call it from a coroutine.
 */
package com.ralrarix.domain.usecase.socket

import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectSocketUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    suspend operator fun invoke() = socketRepository.connect()
}
