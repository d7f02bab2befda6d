package com.ralrarix.data.datasource.auth

import com.ralrarix.common.model.UserType
import com.ralrarix.data.model.auth.TokenData
import com.ralrarix.data.model.common.MessageData

/**
 * Each call wraps its outcome in a Result, so failures come back as values rather than thrown
 * exceptions. login and checkPassword both yield TokenData on success.
 */
interface AuthDatasource {
    /**
     * 로그인
     */
    suspend fun login(userId: String, password: String): Result<TokenData>

    /**
     * 로그아웃
     */
    suspend fun logout(): Result<MessageData>

    /**
     * 회원타입 조회
     */
    suspend fun getUserType(): Result<UserType>

    /**
     * 이메일 인증 코드 전송
     */
    suspend fun sendAuthCode(userId: String, email: String): Result<MessageData>

    /**
     * 임시 비밀번호 발송
     */
    suspend fun sendTempPassword(userId: String, authCode: String): Result<MessageData>

    /**
     * 비밀번호 변경
     */
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Result<MessageData>

    /**
     * 임시 비밀번호 설정 확인
     */
    suspend fun getIsTempPassword(): Result<Boolean>

    /**
     * FCM 토큰 새로고침
     */
    suspend fun refreshFCMToken(): Result<Unit>

    /**
     * 비밀번호 확인
     */
    suspend fun checkPassword(userLoginId: String?, password: String): Result<TokenData>
}
