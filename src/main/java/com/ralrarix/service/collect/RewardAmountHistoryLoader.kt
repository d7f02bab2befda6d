/*
 * Loads reward amount history for a given type by running the use case inside the manager's
 * loading wrapper and returning its Result.
 */
package com.ralrarix.service.collect

import com.ralrarix.common.model.reward.RewardAmountHistoryType

internal class RewardAmountHistoryLoader(
    private val manager: StoreCollectManager
) {
    suspend operator fun invoke(type: RewardAmountHistoryType) :  Result<List<Int>> {
        return manager.requestWithLoading {
            manager.getRewardAmountHistoryByTypeUseCase(type)
        }
    }
}
