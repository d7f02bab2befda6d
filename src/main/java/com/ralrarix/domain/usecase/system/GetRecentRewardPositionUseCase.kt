/*
 * Reads the recent reward position from the system repository through one injectable singleton
 * that callers invoke like a function.
 */
package com.ralrarix.domain.usecase.system

import com.ralrarix.domain.repository.SystemRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRecentRewardPositionUseCase @Inject constructor(
    private val systemRepository: SystemRepository
) {
    /**
     * Not suspending, so it can be called outside a coroutine.
     */
    operator fun invoke() = systemRepository.getRecentRewardPosition()
}
