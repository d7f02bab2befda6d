/*
 * Updates store settings by passing three optional Int values to StoreRepository.setStoreConfig,
 * matched by name.
 */
package com.ralrarix.domain.usecase.store

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutStoreConfigUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) {
    /**
     * Each argument is nullable and forwarded unchanged; the repository decides what a null means.
     */
    suspend operator fun invoke(
        autoLogin: Int?,
        autoStart: Int?,
        usingLogic: Int?
    ) = storeRepository.setStoreConfig(
        autoLogin = autoLogin,
        autoStart = autoStart,
        usingLogic = usingLogic
    )
}
