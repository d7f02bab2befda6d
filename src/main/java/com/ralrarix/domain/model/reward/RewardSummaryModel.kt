/*
 * Groups a CollectType with four non-null integer totals for collected rewards, used points,
 * expired points and used stamps, compared by value.
 */
package com.ralrarix.domain.model.reward

import com.ralrarix.common.model.reward.CollectType

data class RewardSummaryModel(
    val collectKind: CollectType,
    val collectedReward: Int,
    val usedPoint: Int,
    val expiredPoint: Int,
    val usedStamp: Int
)
