/*
 * Hilt module that supplies two app-wide contexts, each Dispatchers.IO with its own SupervisorJob,
 * told apart by qualifiers.
 */
package com.ralrarix.common.dispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {
    /**
     * Each context is a singleton, so every injection shares one job; cancelling it stops all of
     * its coroutines, while a failing child leaves its siblings running.
     */
    @Provides
    @Singleton
    @SocketDispatcher
    fun provideSocketDispatcher(): CoroutineContext = Dispatchers.IO + SupervisorJob()

    @Provides
    @Singleton
    @AlarmDispatcher
    fun provideAlarmDispatcher(): CoroutineContext = Dispatchers.IO + SupervisorJob()
}
