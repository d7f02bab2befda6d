/*
 * Hilt module that supplies the reward DAO as an app-wide singleton.
 */
package com.ralrarix.database.di

import com.ralrarix.database.PassorderDatabase
import com.ralrarix.database.dao.RewardDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DaoModule {

    @Singleton
    @Provides
    fun provideRewardDao(database: PassorderDatabase): RewardDao {
        // Taken from the single database built by DatabaseModule, so every injected DAO uses that
        // one instance.
        return database.rewardDao
    }
}
