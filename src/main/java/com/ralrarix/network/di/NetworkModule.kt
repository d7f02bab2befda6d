/*
 * Gives every API interface its own Retrofit-generated service, all built from the single Retrofit
 * that this module takes as a dependency. Each provider is a singleton in the application
 * component. Every injection point therefore shares one proxy per interface and, through it, the
 * same base URL, client and converters.
 */
package com.ralrarix.network.di

import com.ralrarix.network.api.AlarmApi
import com.ralrarix.network.api.AuthApi
import com.ralrarix.network.api.EventApi
import com.ralrarix.network.api.MenuApi
import com.ralrarix.network.api.OptionApi
import com.ralrarix.network.api.OrderApi
import com.ralrarix.network.api.RewardApi
import com.ralrarix.network.api.ScheduleApi
import com.ralrarix.network.api.StoreApi
import com.ralrarix.network.api.StoryApi
import com.ralrarix.network.api.UserApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * One Retrofit service per API interface, all built from the shared Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Retrofit reads a method's annotations when that method is first called, unless eager
     * validation is enabled on the Retrofit. A mistake in an interface therefore fails at the
     * call, not here.
     */
    @Singleton
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Singleton
    @Provides
    fun provideStoreApi(retrofit: Retrofit): StoreApi = retrofit.create(StoreApi::class.java)

    @Singleton
    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Singleton
    @Provides
    fun provideMenuApi(retrofit: Retrofit): MenuApi = retrofit.create(MenuApi::class.java)

    @Singleton
    @Provides
    fun provideOptionApi(retrofit: Retrofit): OptionApi = retrofit.create(OptionApi::class.java)

    @Singleton
    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    @Singleton
    @Provides
    fun provideRewardApi(retrofit: Retrofit): RewardApi = retrofit.create(RewardApi::class.java)

    @Singleton
    @Provides
    fun provideScheduleApi(retrofit: Retrofit): ScheduleApi = retrofit.create(ScheduleApi::class.java)

    @Singleton
    @Provides
    fun provideStoryApi(retrofit: Retrofit): StoryApi = retrofit.create(StoryApi::class.java)

    @Singleton
    @Provides
    fun provideAlarmApi(retrofit: Retrofit): AlarmApi = retrofit.create(AlarmApi::class.java)

    @Singleton
    @Provides
    fun provideEventApi(retrofit: Retrofit): EventApi = retrofit.create(EventApi::class.java)
}
