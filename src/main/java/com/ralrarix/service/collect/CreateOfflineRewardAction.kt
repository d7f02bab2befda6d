/*
 * Bundles the parameters for creating an offline reward and, when invoked, passes them to the
 * manager along with the manager's collect lifecycle owner and the print type current at call
 * time.
 */
package com.ralrarix.service.collect

import androidx.compose.runtime.State
import androidx.savedstate.SavedStateRegistryOwner

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.common.model.reward.RewardAmountHistoryType
import com.ralrarix.service.collect.model.CollectMethodType

internal class CreateOfflineRewardAction(
    private val manager: StoreCollectManager,
    private val collectType: CollectType,
    private val collectRate: Float,
    private val pointPriceOrStamp: Int,
    private val methodType: CollectMethodType,
    private val amountType: RewardAmountHistoryType,
    private val offlineRewardPrintType: State<OfflineRewardPrintType>
) {
    suspend operator fun invoke() {
        // The owner is fetched on each invocation, not captured when the action is built.
        val owner: SavedStateRegistryOwner = manager.getCollectComposeLifecycleOwner()
        // The print type is read from the State only here, so a value produced after construction
        // is the one sent.
        manager.createOfflineReward(
            collectType = collectType,
            collectRate = collectRate,
            pointPriceOrStamp = pointPriceOrStamp,
            collectMethodType = methodType,
            rewardAmountHistoryType = amountType,
            offlineRewardPrintType = offlineRewardPrintType.value,
            storeCollectComposeLifecycleOwner = owner
        )
    }
}
