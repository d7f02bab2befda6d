/*
 * Attaches a token to each outgoing request and recovers from a 401 by refreshing tokens and then
 * retrying. intercept picks the token from SharedPrefHelper by request path and method, then
 * proceeds. On a 401 it uses the refresh token's remaining lifetime to choose a RefreshUtil
 * strategy. RefreshUtil is handed SharedPrefHelper, and the retry reads the access token from it
 * afterwards, so the refresh must finish before the retry header is built.
 */
package com.ralrarix.network.interceptor

import android.content.Context
import com.ralrarix.common.util.AuthUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.ext.addAuthHeader
import com.ralrarix.network.ext.newAuthBuilder
import com.ralrarix.network.model.const_.authUrlPath
import com.ralrarix.network.model.const_.guestApi
import com.ralrarix.network.util.JwtUtil
import com.ralrarix.network.util.PeriodTypeUntilExpiry
import com.ralrarix.network.util.RefreshUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

class AuthInterceptor @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val sharedPrefHelper: SharedPrefHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The order of checks matters: a PUT to authUrlPath is the refresh call and gets the
        // refresh token, and any other method on that path passes unchanged. Guest paths get the
        // guest token, and everything else gets the access token.
        val interceptRequest = if (isRefreshTokenRequest(request)) {
            request.newAuthBuilder(sharedPrefHelper.getRefreshToken())
        } else if (isAuthRequest(request)) {
            request
        } else if (isAnonymousApiRequest(request)) {
            request.newAuthBuilder(sharedPrefHelper.getGuestAccessToken())
        } else {
            request.newAuthBuilder(sharedPrefHelper.getAccessToken())
        }

        val interceptResponse = chain.proceed(interceptRequest)
        if (interceptResponse.code == 401) {
            try {
                val elapsedDaysFromExpiry =
                    JwtUtil.getPeriodsUntilExpiry(sharedPrefHelper.getRefreshToken())
                // The body is closed before any further chain.proceed, since OkHttp rejects a new
                // call on the chain while the previous response is still open.
                interceptResponse.body?.closeQuietly()
                when (elapsedDaysFromExpiry) {
                    // 리프레시 토큰 만료 7일 이상, 액세스 토큰 갱신
                    PeriodTypeUntilExpiry.OVER_SEVEN_DAYS -> {
                        // The result is ignored, so the retry below runs whether or not this
                        // refresh succeeded.
                        RefreshUtil.refreshAndSetAccessToken(
                            chain,
                            sharedPrefHelper
                        )
                    }
                    // 리프레쉬 토큰 만료 3~7일, 액세스 토큰, 리프레쉬 토큰 갱신
                    PeriodTypeUntilExpiry.UNDER_SEVEN_DAYS -> {
                        val refreshResult =
                            RefreshUtil.refreshAndSetToken(
                                chain,
                                context,
                                sharedPrefHelper
                            )
                        // If that refresh fails, the access-only refresh is tried next, and its
                        // result is not checked either.
                        if (refreshResult.isFailure) {
                            RefreshUtil.refreshAndSetAccessToken(
                                chain,
                                sharedPrefHelper
                            )
                        }
                    }
                    // 리프레쉬 토큰 만료 3일 이하, 토큰 갱신 실패 시 로그아웃 처리
                    PeriodTypeUntilExpiry.UNDER_SEVENTY_TWO_HOURS -> {
                        val result = RefreshUtil.refreshAndSetToken(
                            chain,
                            context,
                            sharedPrefHelper
                        )
                        // In this case the original 401 is returned without any retry, after the
                        // prefs are cleared and the login move is signalled.
                        if (result.isFailure) {
                            sharedPrefHelper.clear()
                            AuthUtil.handleAuthIntercept(AuthUtil.AuthInterceptType.NEED_MOVE_TO_LOGIN)
                            return interceptResponse
                        }
                    }
                }
                // The retry is rebuilt from the original request, not from interceptRequest, so it
                // carries the access token even when the first attempt used the refresh or guest
                // token.
                val newRequest = request
                    .newBuilder()
                    .addAuthHeader(sharedPrefHelper.getAccessToken())
                    .build()
                return chain.proceed(newRequest)
            } catch (e: Exception) {
                // Any exception from the expiry lookup, the refresh or the retry returns the
                // original 401 response.
                return interceptResponse
            }
        }
        return interceptResponse
    }

    private fun isAnonymousApiRequest(request: Request): Boolean {
        return guestApi.contains(request.url.encodedPath)
    }

    private fun isRefreshTokenRequest(request: Request): Boolean {
        return request.method == "PUT" && request.url.encodedPath == authUrlPath
    }

    private fun isAuthRequest(request: Request) =
        request.url.encodedPath == authUrlPath
}
