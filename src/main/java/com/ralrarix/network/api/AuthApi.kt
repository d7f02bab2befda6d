package com.ralrarix.network.api

import com.ralrarix.common.model.AdminType
import com.ralrarix.network.model.response.auth.AccessTokenResponse
import com.ralrarix.network.model.response.auth.GuestLoginResponse
import com.ralrarix.network.model.response.auth.LoginResponse
import com.ralrarix.network.model.response.common.MessageResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Login, token, password and FCM endpoints. Login and the password change share their paths with
 * other calls and differ only by method or fields.
 */
interface AuthApi {

    /**
     * 게스트 사용자 로그인(발급)을 요청합니다.
     */
    @POST("v2/users/authentication/guest")
    suspend fun guestLogin(): Response<GuestLoginResponse>

    /**
     * 사용자 로그인을 요청합니다.
     * @param loginId 로그인 아이디
     * @param password 비밀번호
     * @param fcmToken FCM 토큰
     * @param appAgent 계정유형
     */
    @FormUrlEncoded
    @POST("v2/users/authentication")
    suspend fun login(
        @Field("login_id") loginId: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String?,
        @Field("app_agent") appAgent: Int = AdminType.STORE_MANAGER.code
    ): Response<LoginResponse>

    /**
     * Blocking Call version of login without an FCM token, for code that cannot suspend. It posts
     * to the same path as login, minus the fcm_token field.
     */
    @FormUrlEncoded
    @POST("v2/users/authentication")
    fun loginCallback(
        @Field("login_id") loginId: String,
        @Field("password") password: String,
        @Field("app_agent") appAgent: Int = AdminType.STORE_MANAGER.code
    ): Call<LoginResponse>


    /**
     * 사용자 로그아웃을 요청합니다.
     * @param token JWT 토큰
     */
    @DELETE("v2/users/authentication")
    suspend fun logout(@Header("Authorization") token: String): Response<MessageResponse>

    /**
     * FCM 등록 및 해제를 요청합니다.
     * @param userId 사용자 아이디
     * @param fcmToken FCM 토큰
     */
    @FormUrlEncoded
    @PUT("v2/users/{user_uuid}")
    suspend fun updateFCMToken(
        @Path("user_uuid") userId: String,
        @Field("fcm_token") fcmToken: String
    ): Response<MessageResponse>

    /**
     * 사용자 비밀번호를 변경 요청합니다.
     * @param userIdentifier 사용자 아이디
     * @param currentPassword 현재 패스워드
     * @param newPassword 새로운 패스워드
     */
    @FormUrlEncoded
    @PUT("v2/users/{user_uuid}")
    suspend fun modifyPassword(
        @Path("user_uuid") userIdentifier: String,
        @Field("current_password") currentPassword: String,
        @Field("password") newPassword: String,
    ): Response<MessageResponse>

    /**
     * Access 토큰 재발급을 요청합니다.
     */
    @PUT("v2/users/authentication")
    fun refreshAccessToken(): Call<AccessTokenResponse>

    /**
     * 인증번호 발송을 요청합니다.
     * @param userLoginId 사용자 로그인 아이디
     * @param email 이메일주소
     */
    @FormUrlEncoded
    @POST("v2/users/sms-auth-code")
    suspend fun sendAuthCode(
        @Field("login_id") userLoginId: String,
        @Field("email") email: String,
    ): Response<MessageResponse>

    /**
     * 임시비밀번호 발송을 요청합니다.
     * @param userLoginId 사용자 로그인 아이디
     * @param authCode 인증번호
     * @param receiver 수신자
     */
    @FormUrlEncoded
    @PUT("v2/users/temporary-password")
    suspend fun sendTempPassword(
        @Field("login_id") userLoginId: String,
        @Field("auth_code") authCode: String,
        @Field("receiver") receiver: Int = 1
    ): Response<MessageResponse>
}
