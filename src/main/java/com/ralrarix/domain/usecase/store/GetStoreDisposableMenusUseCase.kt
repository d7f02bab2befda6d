package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.order.DisposableModel
import com.ralrarix.domain.repository.StoreRepository

import java.time.LocalDate

import javax.inject.Inject

/**
 * 가게에 대한 여러개의 기간동안의 일회용품 정책 데이터를 가져올 수 있도록 함
 */
class GetStoreDisposableMenusUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * Both dates are passed through unchanged.
     */
    suspend operator fun invoke(
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<List<DisposableModel>> = storeRepository.getDisposableMenus(
        startDate = startDate,
        endDate = endDate
    )
}
