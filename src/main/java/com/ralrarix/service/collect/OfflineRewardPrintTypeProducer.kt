/*
 * Loads the offline reward print type from the manager into a produceState scope.
 */
package com.ralrarix.service.collect

import androidx.compose.runtime.ProduceStateScope

import com.ralrarix.common.model.reward.OfflineRewardPrintType

internal class OfflineRewardPrintTypeProducer(
    private val manager: StoreCollectManager
) {
    /**
     * Suspends until the use case returns, and writes the loaded type into the scope's state only
     * on success.
     */
    suspend operator fun invoke(scope: ProduceStateScope<OfflineRewardPrintType>) {
        // On failure the state keeps its current value
        manager.getOfflineRewardPrintTypeUseCase().getOrNull()?.let {
            scope.value = it
        }
    }
}
