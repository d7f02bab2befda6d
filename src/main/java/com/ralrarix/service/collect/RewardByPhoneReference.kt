/*
 * Exposes the manager's getRewardByPhone as a function from a String to a flow of paged reward UI
 * models.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData

import com.ralrarix.ui.model.ui.reward.RewardUiModel

import kotlinx.coroutines.flow.Flow

internal class RewardByPhoneReference(
    ref: StoreCollectManager
) : (String) -> Flow<PagingData<RewardUiModel>> by ref::getRewardByPhone
