/*
 * Implements the auth datasource by encrypting passwords, calling AuthApi through ApiCallUtil, and
 * reading and writing SharedPrefHelper. Every public method runs inside runCatching, so any thrown
 * exception becomes a failed Result instead of escaping. Local state is written after the API
 * call, so if ApiCallUtil.invoke throws, stored values stay as they were. The temp-password flag
 * is set by sendTempPassword and cleared by changePassword or by being read once. login and
 * refreshFCMToken share getFCMToken, which turns any failure into null.
 */
package com.ralrarix.data.datasource.auth

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.ralrarix.common.exception.EncryptPasswordException
import com.ralrarix.common.exception.FailToGetFCMInstanceIdException
import com.ralrarix.common.exception.NoneFCMTokenException
import com.ralrarix.common.exception.NoneUserIdException
import com.ralrarix.common.exception.NotSameAuthCodeException
import com.ralrarix.common.exception.NotSamePasswordException
import com.ralrarix.common.model.UserType
import com.ralrarix.common.util.EncryptUtil
import com.ralrarix.data.model.auth.TokenData
import com.ralrarix.data.model.auth.toData
import com.ralrarix.data.model.auth.toEntity
import com.ralrarix.data.model.common.MessageData
import com.ralrarix.data.model.common.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.api.AuthApi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultAuthDatasource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefHelper: SharedPrefHelper,
    private val authApi: AuthApi
) : AuthDatasource {
    /**
     * Shared by checkPassword and login, so a 404 from login surfaces as NotSamePasswordException
     * in both.
     */
    private val checkPasswordErrorCode = mapOf(404 to NotSamePasswordException::class)

    override suspend fun checkPassword(
        userLoginId: String?,
        password: String,
    ): Result<TokenData> = runCatching {
        val encryptedPassword = EncryptUtil.encrypt(context, password) ?: throw EncryptPasswordException()
        // A null argument falls back to the stored login id. Unlike login, no FCM token is sent
        // and no prefs are written, so the stored token is kept.
        val userId = userLoginId ?: sharedPrefHelper.getUserLoginId() ?: throw NoneUserIdException()
        val response = ApiCallUtil.invoke(
            errorCodes = checkPasswordErrorCode
        ) { authApi.login(userId, encryptedPassword, null) }
        response.toData()
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Result<MessageData> = runCatching {
        val encryptedCurrentPassword = EncryptUtil.encrypt(context, currentPassword) ?: throw EncryptPasswordException()
        val encryptedNewPassword = EncryptUtil.encrypt(context, newPassword) ?: throw EncryptPasswordException()
        val id = sharedPrefHelper.getUserId() ?: throw NoneUserIdException()
        val response = ApiCallUtil.invoke {
            authApi.modifyPassword(id, encryptedCurrentPassword, encryptedNewPassword)
        }
        // Runs only after modifyPassword returns, so a password change also ends any
        // temporary-password state.
        sharedPrefHelper.setPassword(newPassword)
        sharedPrefHelper.setIsTempPasswordFlag(false)
        response.toData()
    }

    override suspend fun logout(): Result<MessageData> = runCatching {
        val refreshToken = sharedPrefHelper.getRefreshToken()
        val response = ApiCallUtil.invoke { authApi.logout("Bearer $refreshToken") }
        // Prefs are cleared only after the logout call, so a failed call leaves the session
        // stored.
        sharedPrefHelper.clear()
        response.toData()
    }

    override suspend fun login(
        userId: String,
        password: String
    ): Result<TokenData> = runCatching {
        // A missing FCM token does not stop login; null is passed to the API instead.
        val fcmToken = getFCMToken()
        val encryptedPassword =
            EncryptUtil.encrypt(context, password)
        // Stricter than the other methods: a blank encrypted value is rejected as well as null.
        if (encryptedPassword.isNullOrBlank()) throw EncryptPasswordException()
        val response = ApiCallUtil.invoke(
            errorCodes = checkPasswordErrorCode
        ) { authApi.login(userId, encryptedPassword, fcmToken) }
        val result = response.toData()
        // Credentials and tokens are saved only after toData succeeds.
        sharedPrefHelper.setPassword(password)
        sharedPrefHelper.setUserLoginId(userId)
        sharedPrefHelper.setToken(result.toEntity())
        result
    }

    // Returns null when the token cannot be obtained.
    private suspend fun getFCMToken(): String? {
        return try {
            // Bridges the listener callback into suspension. A non-blank result resumes with the
            // token, and every other outcome cancels the continuation.
            suspendCancellableCoroutine { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        when {
                            task.isSuccessful && task.result != null && !task.result.isNullOrBlank() -> {
                                continuation.resume(task.result)
                            }

                            task.isSuccessful && task.result != null && task.result.isNullOrBlank() -> {
                                continuation.cancel(NoneFCMTokenException())
                            }

                            else -> continuation.cancel(FailToGetFCMInstanceIdException())
                        }
                    }
            }
        } catch (e: Exception) {
            // Both cancellation causes, and any other exception, end up here, so callers see null
            // rather than a failure.
            null
        }
    }

    // The flag is reset once it has been read.
    override suspend fun getIsTempPassword(): Result<Boolean> = runCatching {
        // One-shot read: the first call returns the stored flag and later calls return false until
        // sendTempPassword sets it again.
        val result = sharedPrefHelper.getIsTempPasswordFlag()
        sharedPrefHelper.setIsTempPasswordFlag(false)
        result
    }

    override suspend fun sendAuthCode(
        userId: String,
        email: String
    ): Result<MessageData> = runCatching {
        val response = ApiCallUtil.invoke { authApi.guestLogin() }
        // The guest token is stored before sendAuthCode runs and stays stored even if that call
        // fails.
        sharedPrefHelper.setGuestAccessToken(response.accessToken)
        // A 404 here becomes NoneUserIdException.
        val errorCodeMap = mapOf(404 to NoneUserIdException::class)
        val otpResponse = ApiCallUtil.invoke(
            errorCodes = errorCodeMap
        ) { authApi.sendAuthCode(userId, email) }
        otpResponse.toData()
    }

    override suspend fun sendTempPassword(
        userId: String,
        authCode: String
    ): Result<MessageData> = runCatching {
        // Both 400 and 403 are reported as a wrong auth code.
        val errorCodeMap = mapOf(
            400 to NotSameAuthCodeException::class,
            403 to NotSameAuthCodeException::class
        )
        val response =
            ApiCallUtil.invoke(errorCodeMap) { authApi.sendTempPassword(userId, authCode) }
        val result = response.toData()
        // Set only after the call succeeds, so getIsTempPassword reports it once.
        sharedPrefHelper.setIsTempPasswordFlag(true)
        result
    }

    override suspend fun getUserType(): Result<UserType> = runCatching {
        val userType = sharedPrefHelper.getUserType()
        UserType.getUserTypeByCode(userType)
    }

    override suspend fun refreshFCMToken(): Result<Unit> = runCatching {
        val fcmToken = getFCMToken()
        // Without a token, the Result is a success and nothing is sent.
        if (fcmToken == null) return@runCatching
        val sharedPrefUserInfo = sharedPrefHelper.getUserInfo()
        // Skips the network call when the stored token already equals the new one.
        if (sharedPrefUserInfo?.fcmToken != null && sharedPrefUserInfo.fcmToken == fcmToken)
            return@runCatching
        val userId = sharedPrefHelper.getUserId() ?: throw NoneUserIdException()
        ApiCallUtil.invoke {
            authApi.updateFCMToken(userId, fcmToken)
        }
        // User info is re-read after the update. If none is stored, the server is updated but
        // nothing is saved locally.
        val userInfo = sharedPrefHelper.getUserInfo()
        if (userInfo != null) {
            val updatedUserInfo = userInfo.copy(fcmToken = fcmToken)
            sharedPrefHelper.setUserInfo(updatedUserInfo)
        }
    }
}
