/*
 * Provides the single Retrofit instance for the app, built on NetworkConst.BASE_URL with whatever
 * converter factory and OkHttpClient the singleton graph supplies.
 */
package com.ralrarix.network.di

import com.ralrarix.common.const_.NetworkConst
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Singleton
    @Provides
    fun provideRetrofit(converter: Converter.Factory, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(NetworkConst.BASE_URL)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
}
