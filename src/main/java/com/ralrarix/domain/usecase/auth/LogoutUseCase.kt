/*
 * Singleton use case that calls AuthRepository.logout with no arguments and returns its
 * Result<MessageModel> to the caller unchanged.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutUseCase @Inject constructor(private val authRepository: AuthRepository) {
    suspend operator fun invoke(): Result<MessageModel>{
        return authRepository.logout()
    }
}
