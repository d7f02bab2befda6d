/*
 * Loads an offline reward's details by id, so callers can judge whether it can be cancelled.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckRewardIsCancellableUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke(offlineRewardId: String): Result<DetailRewardModel> {
        // getOrThrow turns a failed repository Result into an exception, and runCatching wraps it
        // back into a failed Result with the same cause.
        return runCatching {
            rewardRepository.getOfflineReward(offlineRewardId).getOrThrow()
        }
    }
}
