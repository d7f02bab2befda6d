/*
 * Cancels an offline reward by id by forwarding the call to the repository and returning its
 * Result.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelRewardUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * When a caller omits isNewOfflineReward, the repository receives false.
     */
    suspend operator fun invoke(offlineRewardId: String, isNewOfflineReward: Boolean = false): Result<Unit> {
        return rewardRepository.cancelReward(offlineRewardId, isNewOfflineReward)
    }
}
