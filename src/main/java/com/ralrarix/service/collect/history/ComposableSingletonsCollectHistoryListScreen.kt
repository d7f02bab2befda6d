/*
 * Provides a preview composable that renders CollectHistoryListScreen with no-op click handlers,
 * an empty paging flow of rewards and a successful empty list of holidays, so no real data is
 * needed.
 */
package com.ralrarix.service.collect.history

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import java.time.LocalDate

import kotlinx.coroutines.flow.flowOf

object ComposableSingletonsCollectHistoryListScreen {
    @Suppress("MagicNumber", "ktlint:standard:property-naming")
    internal val preview: @Composable () -> Unit = {
        CollectHistoryListScreen(
            onClickReward = {},
            onClickSearch = {},
            onClickUser = {},
            getRewards = { flowOf(PagingData.empty()) },
            getPublicHolidays = { Result.success(emptyList<LocalDate>()) },
        )
    }
}
