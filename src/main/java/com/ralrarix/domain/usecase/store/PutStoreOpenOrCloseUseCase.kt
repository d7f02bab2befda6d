package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 현재 가게의 영업여부 상태에따라 영업상태(오픈, 클로즈)로 변경할 수 있도록 함.
 */
@Singleton
class PutStoreOpenOrCloseUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * The target state is given explicitly by isOpen, so calling again with the same value sends
     * the same request.
     */
    suspend operator fun invoke(
        isOpen: Boolean
    ) = storeRepository.putStoreOpenOrClose(isOpen)
}
