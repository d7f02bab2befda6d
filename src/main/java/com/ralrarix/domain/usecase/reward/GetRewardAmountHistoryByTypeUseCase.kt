/*
 * Fetches the recorded reward amounts for a single history type as a list of Ints by delegating to
 * the repository.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRewardAmountHistoryByTypeUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * The repository's Result is returned unchanged.
     */
    suspend operator fun invoke(type: RewardAmountHistoryType): Result<List<Int>> {
        return rewardRepository.getRewardAmountHistory(type)
    }
}
