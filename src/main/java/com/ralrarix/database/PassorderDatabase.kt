/*
 * Room database with one reward history table, exposing its DAO for injection.
 */
package com.ralrarix.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralrarix.database.dao.RewardDao
import com.ralrarix.database.entity.RewardAmountHistoryEntity

@Database(
    entities = [
        RewardAmountHistoryEntity::class
                ],
    version = 1,
)
abstract class PassorderDatabase : RoomDatabase() {

    /**
     * Room generates this accessor; DaoModule hands it to the dependency graph.
     */
    abstract val rewardDao: RewardDao

    companion object {
        const val DATABASE_NAME = "passorder.db"
        const val DATABASE_VERSION = 1
    }

}
