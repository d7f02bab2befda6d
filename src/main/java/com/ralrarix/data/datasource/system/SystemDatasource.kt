/*
 * setRecentRewardPosition returns nothing, so a failed write cannot be reported, while
 * getRecentRewardPosition reports read failures in its Result.
 */
package com.ralrarix.data.datasource.system

import com.ralrarix.data.model.reward.RewardPositionData

interface SystemDatasource {
    /**
     * True when the installed app version is older than the compatible version in the realtime
     * database, i.e. the app must be updated before use.
     */
    suspend fun checkIsNeededUpdate(): Result<Boolean>

    fun setRecentRewardPosition(position: RewardPositionData)

    fun getRecentRewardPosition(): Result<RewardPositionData>
}
