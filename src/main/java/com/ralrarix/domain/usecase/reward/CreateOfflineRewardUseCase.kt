/*
 * Creates an offline reward for a collect type and amount by delegating to the repository, which
 * returns the created model in a Result.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.CreatedOfflineRewardModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateOfflineRewardUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * The amount is not checked here, so zero or negative values reach the repository as given.
     */
    suspend operator fun invoke(
        collectType: CollectType,
        amount: Int
    ): Result<CreatedOfflineRewardModel> {
        return rewardRepository.createOfflineReward(collectType, amount)
    }
}
