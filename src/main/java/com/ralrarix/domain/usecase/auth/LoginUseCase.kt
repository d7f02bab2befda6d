package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginUseCase @Inject constructor(private val authRepository: AuthRepository) {
    /**
     * userId and password are passed on unchecked; any validation happens in
     * AuthRepository.login, not here.
     */
    suspend operator fun invoke(
        userId: String,
        password: String,
        isPrintable: Boolean
    ): Result<Unit>{
        return authRepository.login(userId, password, isPrintable)
    }
}
