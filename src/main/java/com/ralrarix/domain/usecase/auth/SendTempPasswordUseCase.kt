/*
 * Singleton use case that passes a user id and auth code to AuthRepository.sendTempPassword and
 * returns its Result<MessageModel> unchanged.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendTempPasswordUseCase @Inject constructor(private val authRepository: AuthRepository) {
    /**
     * Neither string is checked here.
     */
    suspend operator fun invoke(userId: String, authCode: String): Result<MessageModel>{
        return authRepository.sendTempPassword(userId, authCode)
    }
}
