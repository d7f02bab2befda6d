package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 현재 메뉴를 수정할 수 있는지 여부를 판단할 수 있도록 값을 반환
 */
@Singleton
class CheckIsAbleModifyMenuUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * Not a suspend function, so the repository check is made directly on the caller's thread.
     */
    operator fun invoke() = storeRepository.checkIsAbleModifyMenu()
}
