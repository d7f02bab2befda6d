/*
 * Fetches the store's reward system through a single suspending repository call, returning its
 * Result unchanged so any failure stays inside it for the caller.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.model.reward.StoreRewardSystemModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoreRewardSystemUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    suspend operator fun invoke(): Result<StoreRewardSystemModel> {
        return rewardRepository.getStoreRewardSystem()
    }
}
