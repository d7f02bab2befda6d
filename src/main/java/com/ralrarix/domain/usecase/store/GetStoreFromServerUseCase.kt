/*
 * Fetches the store from the server through StoreRepository and returns its Result unchanged, so
 * callers must handle any failure themselves.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 서버에서 가게 데이터를 가져올 수 있도록 함
 */
@Singleton
class GetStoreFromServerUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
) {
    suspend operator fun invoke(): Result<StoreModel> = storeRepository.getStoreFromServer()
}
