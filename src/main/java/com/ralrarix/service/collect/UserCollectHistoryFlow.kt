/*
 * Converts a paged flow of user collect history models into a paged flow of history UI models.
 * Each collect call subscribes to the source anew, with a UserCollectHistoryFlowCollector in the
 * middle that converts every page before the caller sees it.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import com.ralrarix.service.collect.model.UserCollectHistoryUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCollectHistoryFlow(
    private val flow: Flow<PagingData<UserCollectHistoryModel>>
) : Flow<PagingData<UserCollectHistoryUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<UserCollectHistoryUiModel>>) {
        flow.collect(UserCollectHistoryFlowCollector(collector))
    }

}
