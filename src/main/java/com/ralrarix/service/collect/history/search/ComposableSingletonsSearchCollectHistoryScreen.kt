package com.ralrarix.service.collect.history.search

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import com.ralrarix.ui.model.ui.reward.RewardUiModel

import kotlinx.coroutines.flow.flowOf

// Screen content with empty paging data and no-op callbacks
internal val searchCollectHistoryScreenContent: @Composable () -> Unit = {
    SearchCollectHistoryScreen(
        onBackPressed = {},
        onClickReward = {},
        getRewards = { flowOf(PagingData.empty<RewardUiModel>()) },
        onClickUser = {},
    )
}
