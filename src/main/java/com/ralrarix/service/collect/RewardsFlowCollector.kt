package com.ralrarix.service.collect

import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.model.ui.reward.toUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Per-collection bridge that rewraps each incoming page of reward models as a page of UI models
 * and passes it downstream.
 */
class RewardsFlowCollector<T>(private val collector: FlowCollector<PagingData<RewardUiModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the PagingData type is checked at run time. An item that is not a RewardModel fails
        // later, when map converts it.
        val data = (value as PagingData<RewardModel>).map { it.toUiModel() }
        collector.emit(data)
    }

}
