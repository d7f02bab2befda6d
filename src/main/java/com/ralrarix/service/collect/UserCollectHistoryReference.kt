/*
 * Exposes the manager's getUserCollectHistory as a function of two nullable strings that returns a
 * flow of paged collect history.
 */
package com.ralrarix.service.collect

import androidx.paging.PagingData

import com.ralrarix.service.collect.model.UserCollectHistoryUiModel

import kotlinx.coroutines.flow.Flow

internal class UserCollectHistoryReference(
    ref: StoreCollectManager
) : (String?,String?) -> Flow<PagingData<UserCollectHistoryUiModel>> by ref::getUserCollectHistory
