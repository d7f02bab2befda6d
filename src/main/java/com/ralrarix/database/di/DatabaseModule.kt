/*
 * Hilt module that builds the app's single Room database file from the application context.
 */
package com.ralrarix.database.di

import android.content.Context
import androidx.room.Room
import com.ralrarix.database.PassorderDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun providePassorderDatabase(
        @ApplicationContext context: Context,
    ): PassorderDatabase {
        // Built with no migrations or destructive fallback, so a raised schema version needs a
        // migration added here or opening the file fails.
        return Room.databaseBuilder(
            context,
            PassorderDatabase::class.java,
            PassorderDatabase.DATABASE_NAME
        ).build()
    }
}
