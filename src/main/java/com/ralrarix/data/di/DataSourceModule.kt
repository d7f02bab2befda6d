/*
 * Tells Hilt which concrete class to supply whenever a data-source interface is injected, pairing
 * each interface with its Default implementation. Dagger reads the abstract @Binds functions at
 * compile time and generates the wiring, so nothing here is called directly. Every binding is
 * installed in SingletonComponent and scoped @Singleton, so all consumers of one interface share a
 * single instance for the application's lifetime.
 */
package com.ralrarix.data.di

import com.ralrarix.data.datasource.alarm.AlarmDatasource
import com.ralrarix.data.datasource.alarm.DefaultAlarmDatasource
import com.ralrarix.data.datasource.auth.AuthDatasource
import com.ralrarix.data.datasource.auth.DefaultAuthDatasource
import com.ralrarix.data.datasource.black.BlackListDatasource
import com.ralrarix.data.datasource.black.DefaultBlackListDatasource
import com.ralrarix.data.datasource.event.DefaultEventDatasource
import com.ralrarix.data.datasource.event.EventDatasource
import com.ralrarix.data.datasource.inbound.DefaultInboundDatasource
import com.ralrarix.data.datasource.inbound.InboundDatasource
import com.ralrarix.data.datasource.menu.DefaultMenuDatasource
import com.ralrarix.data.datasource.menu.MenuDatasource
import com.ralrarix.data.datasource.notification.DefaultNotificationDatasource
import com.ralrarix.data.datasource.notification.NotificationDatasource
import com.ralrarix.data.datasource.option.DefaultOptionDatasource
import com.ralrarix.data.datasource.option.OptionDatasource
import com.ralrarix.data.datasource.order.DefaultOrderDatasource
import com.ralrarix.data.datasource.order.OrderDatasource
import com.ralrarix.data.datasource.printer.DefaultPrinterDatasource
import com.ralrarix.data.datasource.printer.PrinterDatasource
import com.ralrarix.data.datasource.reward.DefaultRewardDatasource
import com.ralrarix.data.datasource.reward.RewardDatasource
import com.ralrarix.data.datasource.schedule.DefaultScheduleDatasource
import com.ralrarix.data.datasource.schedule.ScheduleDatasource
import com.ralrarix.data.datasource.setting.DefaultSettingDatasource
import com.ralrarix.data.datasource.setting.SettingDatasource
import com.ralrarix.data.datasource.socket.DefaultSocketDatasource
import com.ralrarix.data.datasource.socket.SocketDatasource
import com.ralrarix.data.datasource.store.DefaultStoreDatasource
import com.ralrarix.data.datasource.store.StoreDatasource
import com.ralrarix.data.datasource.story.DefaultStoryDataSource
import com.ralrarix.data.datasource.story.StoryDataSource
import com.ralrarix.data.datasource.system.DefaultSystemDatasource
import com.ralrarix.data.datasource.system.SystemDatasource
import com.ralrarix.data.datasource.user.DefaultUserDatasource
import com.ralrarix.data.datasource.user.UserDatasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Binding the same interface twice, here or in another module installed in SingletonComponent,
 * makes Dagger fail the build with a duplicate binding error.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DataSourceModule {

    @Binds
    @Singleton
    fun bindInboundDatasource(
        inboundDatasource: DefaultInboundDatasource
    ): InboundDatasource

    /**
     * Dagger never calls these functions and keys only on the return type, so the function name's
     * spelling has no effect on what gets injected.
     */
    @Binds
    @Singleton
    fun bindAuthDataSource(
        authDatasource: DefaultAuthDatasource
    ): AuthDatasource

    @Binds
    @Singleton
    fun bindStoryDataSource(
        storyDataSource: DefaultStoryDataSource
    ): StoryDataSource

    @Binds
    @Singleton
    fun bindUserDataSource(
        userDatasource: DefaultUserDatasource
    ): UserDatasource

    @Binds
    @Singleton
    fun bindStoreDataSource(
        storeDatasource: DefaultStoreDatasource
    ): StoreDatasource

    @Binds
    @Singleton
    fun bindMenuDatasource(
        menuDatasource: DefaultMenuDatasource
    ): MenuDatasource

    @Binds
    @Singleton
    fun bindOptionDataSource(
        optionDatasource: DefaultOptionDatasource
    ): OptionDatasource

    @Binds
    @Singleton
    fun bindOrderDataSource(
        orderDatasource: DefaultOrderDatasource
    ): OrderDatasource

    @Singleton
    @Binds
    fun bindNotificationDataSource(
        notificationDatasource: DefaultNotificationDatasource
    ): NotificationDatasource

    @Singleton
    @Binds
    fun bindSocketDataSource(
        socketDatasource: DefaultSocketDatasource
    ): SocketDatasource

    @Singleton
    @Binds
    fun bindSystemDataSource(
        systemDatasource: DefaultSystemDatasource
    ): SystemDatasource

    @Singleton
    @Binds
    fun bindSettingDataSource(
        settingDatasource: DefaultSettingDatasource
    ): SettingDatasource

    @Singleton
    @Binds
    fun bindEventDataSource(
        eventDatasource: DefaultEventDatasource
    ): EventDatasource


    /**
     * The scope applies to the interface key: injecting DefaultScheduleDatasource directly instead
     * of ScheduleDatasource yields the cached instance only if that class carries its own scope.
     */
    @Singleton
    @Binds
    fun bindScheduleDataSource(
        scheduleDatasource: DefaultScheduleDatasource
    ): ScheduleDatasource

    @Singleton
    @Binds
    fun bindRewardDataSource(
        rewardDataSource: DefaultRewardDatasource
    ): RewardDatasource

    @Singleton
    @Binds
    fun bindPrinterDataSource(
        printerDatasource: DefaultPrinterDatasource
    ): PrinterDatasource


    /**
     * Consumers that inject BlackListDatasource receive whatever this parameter type is, so
     * changing the implementation here reaches them without edits on their side.
     */
    @Singleton
    @Binds
    fun bindBlackListDataSource(
        blackListDatasource: DefaultBlackListDatasource
    ): BlackListDatasource


    /**
     * Last of eighteen data-source bindings; a new data source needs an entry like this one and an
     * injectable Default class, or injecting its interface fails at compile time.
     */
    @Singleton
    @Binds
    fun bindAlarmDataSource(
        alarmDatasource: DefaultAlarmDatasource
    ): AlarmDatasource
}
