/*
 * Provides the Retrofit converter that reads and writes JSON with Gson. It accepts lenient JSON
 * and parses Date fields through TimeFormatAdapter.
 */
package com.ralrarix.network.di

import com.google.gson.GsonBuilder
import com.ralrarix.network.format.TimeFormatAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The provider is unscoped, so Dagger may build a new Gson and converter factory each time the
 * binding is requested.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConverterFactoryModule {

    /**
     * Lenient Gson with the same Date format as the socket messages (TimeFormatAdapter).
     */
    @Provides
    fun provideGsonConverterFactory(): Converter.Factory = GsonConverterFactory.create(
        GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Date::class.java, TimeFormatAdapter())
            .create()
    )
}
