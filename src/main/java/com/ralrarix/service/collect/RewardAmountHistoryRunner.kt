/*
 * Returns the manager's reward amount history for the type fixed at construction, passing the
 * Result through unchanged.
 */
package com.ralrarix.service.collect

import com.ralrarix.common.model.reward.RewardAmountHistoryType

class RewardAmountHistoryRunner(
    private val manager: StoreCollectManager,
    private val type: RewardAmountHistoryType,
) {
    suspend operator fun invoke(): Result<List<Int>> = manager.getRewardAmountHistoryByTypeUseCase(type)
}
