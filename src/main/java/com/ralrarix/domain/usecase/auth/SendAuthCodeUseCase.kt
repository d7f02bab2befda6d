package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendAuthCodeUseCase @Inject constructor(private val authRepository: AuthRepository) {
    /**
     * userId is forwarded as is; the repository decides what an unknown id means.
     */
    suspend operator fun invoke(userId: String): Result<MessageModel> {
        return authRepository.sendAuthCode(userId)
    }
}
