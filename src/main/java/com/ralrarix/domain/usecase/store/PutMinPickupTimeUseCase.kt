package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 픽업 주문에 대한 최소 픽업시각을 분 단위로 받아 변경
 */
@Singleton
class PutMinPickupTimeUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * The value is in minutes and is passed through unchecked, so any range check belongs to the
     * caller or repository.
     */
    suspend operator fun invoke(
        minPickupTime: Int
    ) = storeRepository.setMinPickupTime(minPickupTime)
}
