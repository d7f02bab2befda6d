/*
 * Exposes the manager's getRewards as a function from a search date model to a flow of paged
 * reward UI models.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData

import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel

import kotlinx.coroutines.flow.Flow

internal class RewardsByDateReference(
    ref: StoreCollectManager
) : (SearchDateUiModel) -> Flow<PagingData<RewardUiModel>> by ref::getRewards
