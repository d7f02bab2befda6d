/*
 * Singleton use case that forwards a password change to AuthRepository.modifyPassword unchanged.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.common.MessageModel
import com.ralrarix.domain.repository.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModifyPasswordUseCase @Inject constructor(private val authRepository: AuthRepository) {
    /**
     * userLoginId defaults to null and is forwarded as is; omitting it requires passing
     * currentPassword and newPassword by name.
     */
    suspend operator fun invoke(
        userLoginId: String? = null,
        currentPassword: String,
        newPassword: String
    ): Result<MessageModel>{
        return authRepository.modifyPassword(userLoginId, currentPassword, newPassword)
    }
}
