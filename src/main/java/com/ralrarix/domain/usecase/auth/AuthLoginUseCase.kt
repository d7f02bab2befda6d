/*
 * Singleton use case that performs automatic login by forwarding isPrintable to
 * AuthRepository.autoLogin and returning its Result unchanged.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthLoginUseCase @Inject constructor(private val authRepository: AuthRepository) {
    suspend operator fun invoke(isPrintable: Boolean): Result<Unit> {
        return authRepository.autoLogin(isPrintable)
    }
}
