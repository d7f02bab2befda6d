/*
 * Holds one reward history entry as a data class; only rewardHistoryIdentifier, totalCount and
 * isRevocable are non-null, so callers must handle null for every other field.
 */
package com.ralrarix.domain.model.reward

import java.time.LocalDateTime

data class RewardModel(
    val rewardHistoryIdentifier: String,
    val date: LocalDateTime?,
    val rewardType: Int?,
    val nickname: String?,
    val nonUserPhone: String?,
    val userPhone: String?,
    val orderIdentifier: String?,
    val orderPrice: Int?,
    val rewardCount: Int?,
    val rewardStatus: Int?,
    val totalCount: Int,
    val userIdentifier: String?,
    val nonUserIdentifier: String?,
    val isRevocable: Boolean,
    val userState: Int?
)
