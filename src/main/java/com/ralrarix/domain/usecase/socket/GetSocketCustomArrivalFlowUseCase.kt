/*
 * Passes through the repository's Flow of customer-arrived alarm message strings without filtering
 * or mapping them.
 */
package com.ralrarix.domain.usecase.socket

import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetSocketCustomArrivalFlowUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke(): Flow<String> = socketRepository.getCustomerArrivedAlarmMessageFlow()
}
