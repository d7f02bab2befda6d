/*
 * Adapts a paged flow of reward models into a paged flow of reward UI models. Nothing runs until
 * collect is called, and each call subscribes to the source again through a fresh converting
 * collector.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardByPhoneFlow(
    private val flow: Flow<PagingData<RewardModel>>
) : Flow<PagingData<RewardUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<RewardUiModel>>) {
        // Completes only when the source flow completes or fails.
        flow.collect(RewardByPhoneFlowCollector(collector))
    }
}
