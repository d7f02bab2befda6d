/*
 * Checks whether an update is needed and stores and reads the recent RewardPositionModel.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.reward.RewardPositionModel

interface SystemRepository {
    suspend fun checkIsNeededUpdate(): Result<Boolean>
    fun setRecentRewardPosition(position: RewardPositionModel)
    fun getRecentRewardPosition(): Result<RewardPositionModel>
}
