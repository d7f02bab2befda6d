/*
 * Wraps the repository's update check in one injectable singleton that callers invoke like a
 * function.
 */
package com.ralrarix.domain.usecase.system

import com.ralrarix.domain.repository.SystemRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckIsNeededUpdateUseCase @Inject constructor(
    private val systemRepository: SystemRepository
) {
    /**
     * Suspending, so callers must be inside a coroutine.
     */
    suspend operator fun invoke() = systemRepository.checkIsNeededUpdate()
}
