/*
 * Exposes the repository's store state message Flow, typed as StoreSocketModel, without filtering
 * or mapping, so collectors see each value as the repository emits it.
 */
package com.ralrarix.domain.usecase.socket

import com.ralrarix.domain.model.store.StoreSocketModel
import com.ralrarix.domain.repository.SocketRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetSocketStoreStateFlowUseCase @Inject constructor(
    private val socketRepository: SocketRepository
) {
    operator fun invoke(): Flow<StoreSocketModel> = socketRepository.getStoreStateMessageFlow()
}
