/*
 * Binds PassorderNavigator as the Navigator type in Hilt's singleton component, so every Navigator
 * injection app-wide gets the same PassorderNavigator instance.
 */
package com.syledex.passorder_boss.di

import com.ralrarix.ui.navigator.Navigator
import com.syledex.passorder_boss.presentation.util.PassorderNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NavigatorModule {

    @Singleton
    @Binds
    fun bindNavigator(navigator: PassorderNavigator): Navigator
}
