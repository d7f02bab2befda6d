/*
 * Room DAO for reward history: inserts rows, lists one type newest first, and prunes rows older
 * than a timestamp cutoff.
 */
package com.ralrarix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ralrarix.database.entity.RewardAmountHistoryEntity

@Dao
interface RewardDao {
    /**
     * Returns the row id that Room generated.
     */
    @Insert
    suspend fun insertRewardAmountHistory(rewardAmountHistory: RewardAmountHistoryEntity): Long

    @Query("""
        SELECT * FROM reward_amount_history 
        WHERE type = :type
        ORDER BY createdAt DESC
    """)
    suspend fun getRewardAmountHistoryByType(type: Int): List<RewardAmountHistoryEntity>

    @Query("""
        DELETE FROM reward_amount_history
        WHERE createdAt < :createdAt
    """)
    /**
     * The comparison is strict, so rows whose createdAt equals the cutoff are kept.
     */
    suspend fun deleteOldRewardAmountHistory(createdAt: Long)
}
