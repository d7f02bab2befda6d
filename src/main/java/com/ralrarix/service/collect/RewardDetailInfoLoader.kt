/*
 * Asks the manager for detail info on the held reward, discarding any returned value.
 */
package com.ralrarix.service.collect

import com.ralrarix.ui.model.ui.reward.RewardUiModel

class RewardDetailInfoLoader(
    private val manager: StoreCollectManager,
    private val reward: RewardUiModel,
) {
    suspend operator fun invoke() {
        manager.getRewardDetailInfo(reward)
    }
}
