/*
 * Room row for reward history; RewardDao filters by type and orders by createdAt.
 */
package com.ralrarix.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reward_amount_history")
data class RewardAmountHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val amount: Int,
    val type: Int,
    val createdAt: Long,
)
