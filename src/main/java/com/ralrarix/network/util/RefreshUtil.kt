/*
 * Refreshes the authentication tokens kept in SharedPrefHelper, either synchronously inside an
 * OkHttp interceptor chain or asynchronously through Retrofit callbacks. A full refresh logs in
 * again with the stored login id and the encrypted stored password, then saves every token from
 * the reply. An access-only refresh sends the stored refresh token and saves just the new access
 * token. The interceptor variants return a Result that wraps any failure, while the callback
 * variants report only through onSuccess or onFailure.
 */
package com.ralrarix.network.util

import android.content.Context
import com.google.gson.Gson
import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.exception.FailToRefreshAccessToken
import com.ralrarix.common.exception.FailToRefreshAllToken
import com.ralrarix.common.exception.NetworkStatusException
import com.ralrarix.common.exception.NonePasswordException
import com.ralrarix.common.exception.NoneUserIdException
import com.ralrarix.common.model.AdminType
import com.ralrarix.common.util.EncryptUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.datastore.model.auth.TokenEntity
import com.ralrarix.network.api.AuthApi
import com.ralrarix.network.ext.addAuthHeader
import com.ralrarix.network.model.const_.authUrlPath
import com.ralrarix.network.model.response.auth.AccessTokenResponse
import com.ralrarix.network.model.response.auth.LoginResponse
import com.ralrarix.network.model.response.auth.TokenResponse
import com.ralrarix.network.model.response.auth.toEntity
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RefreshUtil {

    /**
     * Form field keys for the login body; the server must expect exactly these names.
     */
    private const val LOGIN_ID = "login_id"
    private const val PASSWORD = "password"
    private const val APP_AGENT = "app_agent"

    //토큰 둘다 갱신
    fun refreshAndSetToken(
        chain: Interceptor.Chain,
        context: Context,
        sharedPrefHelper: SharedPrefHelper
    ): Result<TokenResponse> = with(chain) {
        // runCatching turns missing credentials, a rejected reply and parse errors into
        // Result.failure instead of throwing out of the interceptor.
        runCatching {
            val userLoginId = sharedPrefHelper.getUserLoginId() ?: throw NoneUserIdException()
            // The stored password is encrypted before it is sent, and a missing password throws
            // NonePasswordException.
            val encryptedPassword = sharedPrefHelper.getPassword()?.let { password ->
                EncryptUtil.encrypt(
                    context = context,
                    stringToEncrypt = password
                )
            } ?: throw NonePasswordException()

            val builder = request().newBuilder()
                .url(NetworkConst.BASE_URL.removeSuffix("/") + authUrlPath)
                .post(
                    FormBody.Builder()
                        .addEncoded(LOGIN_ID, userLoginId)
                        .addEncoded(PASSWORD, encryptedPassword)
                        .addEncoded(APP_AGENT, AdminType.STORE_MANAGER.code.toString())
                        .build()
                )
            val authAppendRequest = builder.build()
            // proceed sends the rebuilt request through the rest of the chain, not as a new client
            // call.
            val response = proceed(authAppendRequest)

            // Any non-2xx status or a missing body becomes FailToRefreshAllToken inside the
            // Result.
            if (!response.isSuccessful || response.body == null) throw FailToRefreshAllToken()
            else {
                val gson = Gson()
                // string() consumes the body, so it can be read only once.
                val data = gson.fromJson(
                    response.body?.string(),
                    TokenResponse::class.java
                )
                // Tokens are saved before the data is returned, so the caller can retry its
                // original request with the stored values.
                sharedPrefHelper.setToken(data.toEntity())
                data
            }
        }
    }

    //엑세스 토큰만 갱신
    fun refreshAndSetAccessToken(
        chain: Interceptor.Chain,
        sharedPrefHelper: SharedPrefHelper
    ): Result<AccessTokenResponse> = with(chain) {
        runCatching {
            // A PUT with the literal body "put" to the same auth path marks an access-token
            // refresh, and the refresh token goes in the auth header.
            val builder = request().newBuilder()
                .put("put".toRequestBody())
                .url(NetworkConst.BASE_URL.removeSuffix("/") + authUrlPath)
                .addAuthHeader(refreshToken = sharedPrefHelper.getRefreshToken())
            val authAppendRequest = builder.build()
            val response = proceed(authAppendRequest)

            // As with the full refresh, a non-2xx status or an empty body fails with
            // FailToRefreshAccessToken.
            if (!response.isSuccessful || response.body == null) throw FailToRefreshAccessToken()
            else {
                val gson = Gson()
                val data = gson.fromJson(
                    response.body?.string(),
                    AccessTokenResponse::class.java
                )
                // Only the access token is saved, and the stored refresh token stays as it was.
                sharedPrefHelper.setAccessToken(data.access_token)
                data
            }
        }
    }

    //엑세스 토큰만 갱신(callback version)
    fun refreshAndSetAccessTokenCallback(
        authApi: AuthApi,
        sharedPrefHelper: SharedPrefHelper,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // enqueue returns at once, and the result arrives later in one of the two overrides.
        authApi.refreshAccessToken()
            .enqueue(object : Callback<AccessTokenResponse> {
                override fun onResponse(
                    call: Call<AccessTokenResponse>,
                    response: Response<AccessTokenResponse>
                ) {
                    // isSuccessful already means 2xx, but only 200 is accepted, so a 204 reply
                    // counts as a failure.
                    if (response.isSuccessful && response.code() == 200) {
                        // A null body or a null access_token both fall through to onFailure.
                        response.body()?.access_token?.let { accessToken ->
                            sharedPrefHelper.setAccessToken(accessToken)
                            onSuccess()
                        } ?: onFailure(FailToRefreshAccessToken())
                    } else {
                        onFailure(FailToRefreshAccessToken())
                    }
                }

                override fun onFailure(call: Call<AccessTokenResponse>, t: Throwable) {
                    // The transport error is replaced by FailToRefreshAccessToken, so its cause is
                    // not passed on.
                    onFailure(FailToRefreshAccessToken())
                }

            })
    }

    //토큰 둘다 갱신(callback version)
    fun refreshAndSetTokenCallback(
        context: Context,
        authApi: AuthApi,
        sharedPrefHelper: SharedPrefHelper,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // This runCatching only covers the synchronous part (credentials, encryption, enqueue);
        // errors in the response are reported from inside the callback.
        runCatching {
            val userLoginId = sharedPrefHelper.getUserLoginId() ?: throw NoneUserIdException()
            val encryptedPassword = sharedPrefHelper.getPassword()?.let { password ->
                EncryptUtil.encrypt(
                    context = context,
                    stringToEncrypt = password
                )
            } ?: throw NonePasswordException()
            authApi.loginCallback(userLoginId, encryptedPassword)
                .enqueue(object : Callback<LoginResponse> {
                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: Response<LoginResponse>
                    ) {
                        if (response.isSuccessful && response.code() == 200) {
                            // The lambda parameter shadows the outer response, so the fields below
                            // come from the LoginResponse body.
                            response.body()?.let { response ->
                                sharedPrefHelper.setToken(
                                    TokenEntity(
                                        userId = response.identifier,
                                        accessToken = response.accessToken,
                                        refreshToken = response.refreshToken,
                                        userType = response.kind
                                    )
                                )
                                onSuccess()
                            } ?: onFailure(FailToRefreshAllToken())
                        } else {
                            onFailure(FailToRefreshAllToken())
                        }
                    }

                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        // Network failures keep the throwable's message, or an empty string if it
                        // has none, plus its hashCode.
                        onFailure(
                            NetworkStatusException(t.message.orEmpty(), t.hashCode())
                        )
                    }

                })
        }.onFailure { onFailure(it as? Exception ?: Exception(it)) }
    }
}
