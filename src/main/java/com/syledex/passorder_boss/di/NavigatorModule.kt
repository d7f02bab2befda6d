package com.syledex.passorder_boss.di

import com.ralrarix.ui.navigator.Navigator
import com.syledex.passorder_boss.presentation.util.PassorderNavigator
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface NavigatorModule {

    /**
     * One PassorderNavigator instance serves every injection of Navigator across the singleton
     * component.
     */
    @Singleton
    @Binds
    fun bindNavigator(navigator: PassorderNavigator): Navigator
}
