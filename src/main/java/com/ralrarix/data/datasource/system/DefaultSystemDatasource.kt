/*
 * Update check from the realtime database and the last reward position kept in shared preferences,
 * converted between data model and stored entity on each call.
 */
package com.ralrarix.data.datasource.system

import com.ralrarix.data.model.reward.RewardPositionData
import com.ralrarix.data.model.reward.toData
import com.ralrarix.data.model.reward.toEntity
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.network.third.RealtimeDatabase
import com.ralrarix.network.third.Version
import com.syledex.passorder_boss.BuildConfig
import javax.inject.Inject

class DefaultSystemDatasource @Inject constructor(
    private val realtimeDatabase: RealtimeDatabase,
    private val sharedPrefHelper: SharedPrefHelper
) : SystemDatasource {

    /**
     * Without a compatible version in the realtime database no update is asked for.
     */
    override suspend fun checkIsNeededUpdate(): Result<Boolean> = runCatching {
        // getOrThrow makes a failed fetch a failed Result, so a read error is not taken as no
        // update needed.
        val appVersion = realtimeDatabase.getAppVersion().getOrThrow()
        val compatibleVersion = appVersion.compatible_version ?: return@runCatching false
        // A strict less-than, so an installed version equal to the compatible one needs no update.
        Version.create(BuildConfig.VERSION_NAME) < Version.create(compatibleVersion)
    }

    override fun setRecentRewardPosition(position: RewardPositionData) {
        sharedPrefHelper.setRecentRewardPosition(position.toEntity())
    }

    override fun getRecentRewardPosition(): Result<RewardPositionData> = runCatching {
        // A read or conversion error becomes a failed Result instead of a thrown exception.
        sharedPrefHelper.getRecentRewardPosition().toData()
    }
}
