/*
 * Source-to-UI adapter for a paged reward flow. Each collection feeds the source through a new
 * RewardsFlowCollector, which maps every page to RewardUiModel before it reaches the caller's
 * collector.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsFlow(private val flow: Flow<PagingData<RewardModel>>) : Flow<PagingData<RewardUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<RewardUiModel>>) {
        flow.collect(RewardsFlowCollector(collector))
    }

}
