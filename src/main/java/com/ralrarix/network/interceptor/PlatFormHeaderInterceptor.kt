/*
 * Adds an X-Platform header with a fixed value to every outgoing request, then passes the rebuilt
 * request on. addHeader appends, so any existing X-Platform value is kept as well.
 */
package com.ralrarix.network.interceptor

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * X-Platform Header 추가 Interceptor
 */
class PlatFormHeaderInterceptor @Inject constructor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .addHeader("X-Platform", "AOSBoss")
            .build()

        return chain.proceed(newRequest)
    }
}
