/*
 * Declares manager authentication: password or automatic login, logout, a temporary password
 * requested with an auth code, password change and user type lookup. Each call suspends and
 * returns a Result.
 */
package com.ralrarix.domain.repository

import com.ralrarix.common.model.UserType
import com.ralrarix.domain.model.common.MessageModel

interface AuthRepository {
    /**
     * 매니저 로그인
     */
    suspend fun login(userId: String, password: String, isPrintable: Boolean): Result<Unit>

    /**
     * 매니저 자동 로그인
     */
    suspend fun autoLogin(isPrintable: Boolean): Result<Unit>

    /**
     * 로그아웃
     */
    suspend fun logout(): Result<MessageModel>

    /**
     * 인증 코드 전송
     */
    suspend fun sendAuthCode(userId: String): Result<MessageModel>

    /**
     * 임시 비밀번호 전송
     */
    suspend fun sendTempPassword(userId: String, authCode: String): Result<MessageModel>

    /**
     * 비밀번호 변경
     */
    suspend fun modifyPassword(
        userLoginId: String?,
        currentPassword: String,
        newPassword: String
    ): Result<MessageModel>

    /**
     * Callers must handle a failed Result before using the UserType.
     */
    suspend fun getUserType(): Result<UserType>
}
