/*
 * Records a reward amount under a history type by passing both values to the repository and
 * returning its Result unchanged.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddRewardAmountHistoryUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
){
    /**
     * The Long comes from the repository as is, and amount is not checked here.
     */
    suspend operator fun invoke(amount: Int, type: RewardAmountHistoryType): Result<Long> {
        return rewardRepository.addRewardAmountHistory(amount, type)
    }
}
