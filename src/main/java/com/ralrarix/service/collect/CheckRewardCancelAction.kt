/*
 * Packages a reward cancellation as a suspending action: invoking it ignores the scope and passes
 * the stored reward id and offline flag to the manager's cancelReward.
 */
package com.ralrarix.service.collect

import kotlinx.coroutines.CoroutineScope

internal class CheckRewardCancelAction(
    private val manager: StoreCollectManager,
    private val rewardId: String,
    private val isNewOfflineReward: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.cancelReward(rewardId, isNewOfflineReward)
    }
}
