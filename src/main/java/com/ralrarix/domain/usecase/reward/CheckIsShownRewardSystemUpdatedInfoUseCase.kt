/*
 * Exposes the repository's flag for whether the reward system update info has been shown, adding
 * no logic.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject

class CheckIsShownRewardSystemUpdatedInfoUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    operator fun invoke() = rewardRepository.getIsShowRewardSystemUpdatedInfoOrNot()
}
