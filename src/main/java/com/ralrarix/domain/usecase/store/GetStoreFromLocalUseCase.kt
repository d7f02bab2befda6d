package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 로컬 db에 가게 데이터를 가져올 수 있도록 함
 */
@Singleton
class GetStoreFromLocalUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
) {
    /**
     * A successful result always holds the store; a missing local store comes back as a failure.
     */
    suspend operator fun invoke(): Result<StoreModel> = storeRepository.getStoreFromLocal()
}
