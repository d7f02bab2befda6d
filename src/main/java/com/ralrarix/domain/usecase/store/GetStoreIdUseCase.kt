package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 현재 가게의 store-id를 가져올 수 있도록 함
 */
@Singleton
class GetStoreIdUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * Not a suspend function, so the store id is read without a coroutine.
     */
    operator fun invoke() = storeRepository.getStoreId()
}
