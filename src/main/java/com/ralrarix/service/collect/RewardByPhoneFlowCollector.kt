/*
 * Collector that converts each emitted page of reward models into reward UI models and forwards it
 * downstream.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.domain.model.reward.RewardModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.model.ui.reward.toUiModel
import kotlinx.coroutines.flow.FlowCollector

class RewardByPhoneFlowCollector<T>(private val collector: FlowCollector<PagingData<RewardUiModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is erased, so the cast only checks that the value is PagingData, and the items are
        // taken to be RewardModel. map leaves the page structure alone and runs toUiModel on each
        // item.
        val data = (value as PagingData<RewardModel>).map { it.toUiModel() }
        collector.emit(data)
    }
}
