/*
 * Fetches the user type from the auth repository rather than the user repository, as a suspending
 * singleton call.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.AuthRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserTypeUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke() = authRepository.getUserType()
}
