/*
 * Binds each domain-layer repository interface to its data-layer Default implementation so Hilt
 * can inject repositories into code that only refers to the domain contracts. The interfaces come
 * from the domain repository package and the implementations from the data repository package. All
 * seventeen bindings are singleton-scoped in SingletonComponent, so one repository instance serves
 * the whole app and any state it keeps is shared.
 */
package com.ralrarix.data.di

import com.ralrarix.data.repository.DefaultAlarmRepository
import com.ralrarix.data.repository.DefaultAuthRepository
import com.ralrarix.data.repository.DefaultEventRepository
import com.ralrarix.data.repository.DefaultInboundRepository
import com.ralrarix.data.repository.DefaultMenuRepository
import com.ralrarix.data.repository.DefaultNotificationRepository
import com.ralrarix.data.repository.DefaultOptionRepository
import com.ralrarix.data.repository.DefaultOrderRepository
import com.ralrarix.data.repository.DefaultPrinterRepository
import com.ralrarix.data.repository.DefaultRewardRepository
import com.ralrarix.data.repository.DefaultScheduleRepository
import com.ralrarix.data.repository.DefaultSettingRepository
import com.ralrarix.data.repository.DefaultSocketRepository
import com.ralrarix.data.repository.DefaultStoreRepository
import com.ralrarix.data.repository.DefaultStoryRepository
import com.ralrarix.data.repository.DefaultSystemRepository
import com.ralrarix.data.repository.DefaultUserRepository
import com.ralrarix.domain.repository.AlarmRepository
import com.ralrarix.domain.repository.AuthRepository
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.repository.InboundRepository
import com.ralrarix.domain.repository.MenuRepository
import com.ralrarix.domain.repository.NotificationRepository
import com.ralrarix.domain.repository.OptionRepository
import com.ralrarix.domain.repository.OrderRepository
import com.ralrarix.domain.repository.PrinterRepository
import com.ralrarix.domain.repository.RewardRepository
import com.ralrarix.domain.repository.ScheduleRepository
import com.ralrarix.domain.repository.SettingRepository
import com.ralrarix.domain.repository.SocketRepository
import com.ralrarix.domain.repository.StoreRepository
import com.ralrarix.domain.repository.StoryRepository
import com.ralrarix.domain.repository.SystemRepository
import com.ralrarix.domain.repository.UserRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

    /**
     * Dagger builds DefaultInboundRepository from its own dependencies, which may include the data
     * sources bound in DataSourceModule; any it cannot resolve fails the build rather than the
     * run.
     */
    @Binds
    @Singleton
    fun bindInboundRepository(
        inboundRepository: DefaultInboundRepository
    ): InboundRepository

    @Binds
    @Singleton
    fun bindAuthRepository(
        authRepository: DefaultAuthRepository
    ): AuthRepository

    @Binds
    @Singleton
    fun bindStoryRepository(
        storyRepository: DefaultStoryRepository
    ): StoryRepository

    @Binds
    @Singleton
    fun bindUserRepository(
        userRepository: DefaultUserRepository
    ): UserRepository

    @Binds
    @Singleton
    fun bindStoreRepository(
        storeRepository: DefaultStoreRepository
    ): StoreRepository

    @Binds
    @Singleton
    fun bindMenuRepository(
        menuRepository: DefaultMenuRepository
    ): MenuRepository

    @Binds
    @Singleton
    fun bindOptionRepository(
        optionRepository: DefaultOptionRepository
    ): OptionRepository


    @Binds
    @Singleton
    fun bindOrderRepository(
        orderRepository: DefaultOrderRepository
    ): OrderRepository

    @Binds
    @Singleton
    fun bindNotificationRepository(
        notificationRepository: DefaultNotificationRepository
    ): NotificationRepository
    @Binds
    @Singleton
    fun bindSocketRepository(
        socketRepository: DefaultSocketRepository
    ): SocketRepository

    @Binds
    @Singleton
    fun bindSystemRepository(
        systemRepository: DefaultSystemRepository
    ): SystemRepository

    @Binds
    @Singleton
    fun bindSettingRepository(
        settingRepository: DefaultSettingRepository
    ): SettingRepository

    @Binds
    @Singleton
    fun bindEventRepository(
        eventRepository: DefaultEventRepository
    ): EventRepository
    /**
     * Dagger treats each abstract function independently, so the position of a binding in the
     * interface and the blank lines around it are irrelevant.
     */
    @Binds
    @Singleton
    fun bindScheduleRepository(
        scheduleRepository: DefaultScheduleRepository
    ): ScheduleRepository

    @Binds
    @Singleton
    fun bindRewardRepository(
        rewardRepository: DefaultRewardRepository
    ): RewardRepository

    @Binds
    @Singleton
    fun bindPrinterRepository(
        printerRepository: DefaultPrinterRepository
    ): PrinterRepository

    /**
     * A new repository needs one function like this with the domain interface as return type; the
     * parameter must be a subtype of it or Dagger rejects the binding.
     */
    @Binds
    @Singleton
    fun bindAlarmRepository(
        alarmRepository: DefaultAlarmRepository
    ): AlarmRepository
}
