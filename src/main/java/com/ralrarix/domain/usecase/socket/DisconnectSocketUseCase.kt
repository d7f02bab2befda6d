/*
 * Ends the socket session by calling the repository's clear; unlike connecting, this call does not
 * suspend.
 */
package com.ralrarix.domain.usecase.socket

import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisconnectSocketUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke() = socketRepository.clear()
}
