/*
 * Reads whether rewards are collected by rate, passing the repository's value through with the
 * repository's declared type.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIsCollectRateUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    operator fun invoke() = rewardRepository.getIsCollectByRate()
}
