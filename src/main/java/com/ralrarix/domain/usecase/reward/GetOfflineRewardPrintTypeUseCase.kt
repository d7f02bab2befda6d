/*
 * Finds how offline rewards should be printed by loading the store's reward system settings and
 * mapping their print type field to an OfflineRewardPrintType.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetOfflineRewardPrintTypeUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke(): Result<OfflineRewardPrintType> {
        return runCatching {
            // A failed fetch, or an exception thrown by the mapping, becomes a failed Result
            // through runCatching.
            val rewardSystemModel = rewardRepository.getStoreRewardSystem().getOrThrow()
            OfflineRewardPrintType.getOfflineRewardPrintType(rewardSystemModel.offlineRewardPrintType)
        }
    }
}
