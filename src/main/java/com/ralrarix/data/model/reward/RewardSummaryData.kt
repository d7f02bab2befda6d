/*
 * Holds a reward summary in the data layer, and toModel copies its five fields in order into
 * RewardSummaryModel.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.RewardSummaryModel

data class RewardSummaryData(val collectKind:CollectType, val collectedReward:Int, val usedPoint:Int, val expiredPoint:Int, val usedStamp:Int)

fun RewardSummaryData.toModel() = RewardSummaryModel(this.collectKind, this.collectedReward, this.usedPoint, this.expiredPoint, this.usedStamp)
