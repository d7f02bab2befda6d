/*
 * Saves the collect-by-rate flag through one synchronous repository call, returning the
 * repository's Result unchanged.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetIsCollectRateUseCase @Inject constructor(private val rewardRepository: RewardRepository) {
    operator fun invoke(isCollectRate: Boolean): Result<Unit> {
        return rewardRepository.setIsCollectByRate(isCollectRate)
    }
}
