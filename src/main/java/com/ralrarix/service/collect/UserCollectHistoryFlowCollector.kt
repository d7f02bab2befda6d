package com.ralrarix.service.collect

import androidx.paging.PagingData
import androidx.paging.map
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import com.ralrarix.service.collect.model.UserCollectHistoryUiModel
import com.ralrarix.service.collect.model.toUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives pages from the history source and forwards them downstream with every item converted to
 * a UserCollectHistoryUiModel.
 */
class UserCollectHistoryFlowCollector<T>(private val collector: FlowCollector<PagingData<UserCollectHistoryUiModel>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast checks only that the value is PagingData, because generics are erased. The
        // items are assumed to be UserCollectHistoryModel, and each one goes through toUiModel as
        // the page is mapped.
        val data = (value as PagingData<UserCollectHistoryModel>).map { it.toUiModel() }
        collector.emit(data)
    }
}
