/*
 * Builds the one shared OkHttpClient. Connect and read timeouts come from NetworkConst in seconds,
 * and the write timeout keeps OkHttp's default. Three application interceptors run in the order
 * they are added: platform header, auth, then logging. Level BODY writes request and response
 * lines, headers and bodies through passorderLogger.
 */
package com.ralrarix.network.di

import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.network.interceptor.AuthInterceptor
import com.ralrarix.network.interceptor.PassorderLogger
import com.ralrarix.network.interceptor.PlatFormHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object OkHttpClientModule {

    /**
     * The platform header is added first and the auth header next, so the logger, added last,
     * records each request as it is sent, retries included.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        passorderLogger: PassorderLogger,
        authInterceptor: AuthInterceptor,
        platFormHeaderInterceptor: PlatFormHeaderInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(NetworkConst.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(NetworkConst.READ_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(platFormHeaderInterceptor)
        .addInterceptor(authInterceptor)
        .addInterceptor(HttpLoggingInterceptor(passorderLogger).apply { level = HttpLoggingInterceptor.Level.BODY })
        .build()
}
