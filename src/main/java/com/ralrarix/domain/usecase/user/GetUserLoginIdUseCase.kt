/*
 * Fetches the user's login ID from the user repository through one injectable singleton that
 * callers invoke directly.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserLoginIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    /**
     * Suspending, so callers must be inside a coroutine.
     */
    suspend operator fun invoke() = userRepository.getUserLoginId()
}
