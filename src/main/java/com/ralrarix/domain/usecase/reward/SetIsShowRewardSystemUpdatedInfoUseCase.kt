/*
 * Calls the repository to set the reward-system-updated-info flag and returns its Result; this
 * class has no @Singleton scope.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject

class SetIsShowRewardSystemUpdatedInfoUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    operator fun invoke(): Result<Unit> {
        return rewardRepository.setShowRewardSystemUpdatedInfo()
    }
}
