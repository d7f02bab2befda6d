/*
 * Adapts the system datasource to the domain repository. The update check passes through
 * unchanged, and reward positions are converted with toData on the way in and toModel on the way
 * out.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.system.SystemDatasource
import com.ralrarix.data.model.reward.toData
import com.ralrarix.data.model.reward.toModel
import com.ralrarix.domain.model.reward.RewardPositionModel
import com.ralrarix.domain.repository.SystemRepository
import javax.inject.Inject

class DefaultSystemRepository @Inject constructor(
    private val systemDatasource: SystemDatasource,
) : SystemRepository {
    override suspend fun checkIsNeededUpdate(): Result<Boolean> {
        return systemDatasource.checkIsNeededUpdate()
    }

    /**
     * Nothing is wrapped here, so an exception from toData or the datasource reaches the caller
     * directly.
     */
    override fun setRecentRewardPosition(position: RewardPositionModel) {
        systemDatasource.setRecentRewardPosition(position.toData())
    }

    override fun getRecentRewardPosition(): Result<RewardPositionModel> {
        return runCatching {
            // A datasource failure is rethrown by getOrThrow and caught by runCatching, so it
            // returns as a failed Result.
            systemDatasource.getRecentRewardPosition().getOrThrow().toModel()
        }
    }
}
