/*
 * Saves a reward position by packing raw x and y coordinates into a RewardPositionModel and
 * handing it to the system repository.
 */
package com.ralrarix.domain.usecase.system

import com.ralrarix.domain.model.reward.RewardPositionModel
import com.ralrarix.domain.repository.SystemRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetRecentRewardPositionUseCase @Inject constructor(
    private val systemRepository: SystemRepository
) {
    /**
     * Values pass through unchecked; for example, invoke(3, 7) hands over x = 3 and y = 7.
     */
    operator fun invoke(x: Int, y: Int) = systemRepository.setRecentRewardPosition(
        RewardPositionModel(
            x = x,
            y = y
        )
    )
}
