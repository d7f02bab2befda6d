/*
 * Shows a paged reward history with pull-to-refresh. The pull gesture sets a local isRefreshing
 * flag and calls rewards.refresh(). A LaunchedEffect clears the flag once the refresh load state
 * leaves Loading. Below a date header, RewardHistoryBody picks the list or an error card from the
 * item count and refresh state. RewardHistoryList draws each paged item by its type, then adds an
 * empty or loading card and a bottom spacer, and the one RewardHistoryUiState is passed down to
 * each child composable.
 */
package com.ralrarix.reward.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.item.EmptyListItem
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.reward.model.RewardSummaryUiModel
import com.ralrarix.ui.model.ui.reward.RewardUiModel
import com.ralrarix.ui.model.ui.reward.item.RewardItem

/**
 * The opt-in is required because pullRefresh, PullRefreshIndicator and rememberPullRefreshState
 * are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RewardHistoryScreen(
    selectedDate: SearchDateUiModel,
    rewards: LazyPagingItems<RewardItem>,
    rewardHistoryListState: LazyListState,
    onClickSelectDate: () -> Unit,
    onClickReward: (RewardUiModel) -> Unit,
    onClickRewardSystemBtn: () -> Unit
) {
    val uiState = rememberRewardHistoryUiState()
    // This is kept as local state, not read from the paging load state, so the indicator appears
    // as soon as the user pulls, before Paging reports Loading.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = {
        isRefreshing = true
        rewards.refresh()
    })
    // Keyed on the refresh LoadState, so this reruns on each change. Any non-Loading result,
    // NotLoading or Error, hides the indicator, so a failed refresh also stops the spinner.
    LaunchedEffect(rewards.loadState.refresh) {
        if (rewards.loadState.refresh !is LoadState.Loading)
            isRefreshing = false
    }
    Box(
        Modifier
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RewardHistoryDateHeader(
                Modifier,
                uiState,
                selectedDate,
                onClickSelectDate
            )
            RewardHistoryBody(
                uiState,
                rewards,
                rewardHistoryListState,
                onClickReward,
                onClickRewardSystemBtn
            )
        }
        // It is declared after the Column, so it draws on top of the content, and the Box's
        // TopCenter alignment places it at the top middle.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState
        )
    }
}

@Composable
private fun RewardHistoryBody(
    uiState: RewardHistoryUiState,
    rewards: LazyPagingItems<RewardItem>,
    rewardHistoryListState: LazyListState,
    onClickReward: (RewardUiModel) -> Unit,
    onClickRewardSystemBtn: () -> Unit
) {
    // There are three cases. Any loaded item shows the list. No items with a failed refresh shows
    // the error card. No items otherwise, such as during the first load, renders nothing under the
    // header.
    if(rewards.itemCount > 0)
        RewardHistoryList(
            uiState,
            rewards,
            rewardHistoryListState,
            onClickReward,
            onClickRewardSystemBtn
        )
    else if(rewards.loadState.refresh is LoadState.Error) {
        // The error card sits inside a scrollable LazyColumn, so its scroll events still reach the
        // parent's pullRefresh modifier and the user can pull to retry.
        LazyColumn(modifier = Modifier.padding(horizontal = 12.dp)) {
            item {
                EmptyListItem(
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                    height = 248.dp,
                    icon = R.drawable.ic_stamp_filled,
                    iconColor = Colors.navy400,
                    iconSize = 24.dp,
                    text = "적립 내역을 불러오는 도중 문제가 발생하였습니다.",
                    textStyle = uiState.rewardTextStyle,
                    textColor = Colors.navy400,
                    backgroundColor = Colors.navy600
                )
            }
        }
    }
}

@Composable
private fun RewardHistoryList(
    uiState: RewardHistoryUiState,
    rewards: LazyPagingItems<RewardItem>,
    rewardHistoryListState: LazyListState,
    onClickReward: (RewardUiModel) -> Unit,
    onClickRewardSystemBtn: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 12.dp),
        state = rewardHistoryListState,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(
            count = rewards.itemCount,
            key = { it }
        ) {
            // Reading an index from LazyPagingItems returns the item and also tells Paging that
            // this position was reached, which drives loading of later pages. A null placeholder
            // falls through to the empty else branch.
            when(val reward = rewards[it]) {
                is RewardSummaryUiModel -> {
                    // The used count shown depends on collectKind: POINT shows usedPoint, and any
                    // other kind shows usedStamp. The expired value is always expiredPoint.
                    RewardHistorySummaryItem(
                        Modifier,
                        uiState,
                        reward.collectKind,
                        reward.collectedReward,
                        if(reward.collectKind == CollectType.POINT) reward.usedPoint else reward.usedStamp,
                        reward.expiredPoint,
                        onClickRewardSystemBtn
                    )
                    // The column header is emitted inside the summary's lazy item, so it is
                    // composed only together with the summary.
                    RewardHistoryHeader(Modifier, uiState)
                }
                is RewardUiModel -> {
                    RewardHistoryItem(
                        Modifier,
                        uiState,
                        reward,
                        onClickReward
                    )
                }
                else -> {}
            }
        }
        // Fewer than two items means only the summary row is present
        if(rewards.itemCount < 2) {
            item {
                // RewardHistoryBody calls this list only when itemCount is above zero, so in
                // practice this card appears when exactly one item is loaded.
                EmptyListItem(
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                    icon = R.drawable.ic_stamp_filled,
                    iconColor = Colors.navy400,
                    iconSize = 36.dp,
                    text = "적립 내역이 없습니다.",
                    textStyle = uiState.rewardTextStyle,
                    textColor = Colors.navy400,
                    backgroundColor = Colors.navy500,
                    border = BorderStroke(1.dp, Colors.navy400)
                )
            }
        } else if(rewards.loadState.append == LoadState.Loading)
            // This 64 dp row appears only with two or more items while an append is loading, and
            // it goes away when the append finishes.
            item {
                EmptyListItem(
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                    height = 64.dp,
                    text = "적립 내역 불러오는 중...",
                    textStyle = uiState.rewardTextStyle,
                    textColor = Colors.navy400,
                    backgroundColor = Colors.navy500,
                    border = BorderStroke(1.dp, Colors.navy400)
                )
            }
        // The string key keeps the spacer apart from the integer index keys of the paged rows, and
        // it adds 48 dp of room at the end.
        item(key = "Footer") { Spacer(modifier = Modifier.height(48.dp)) }
    }
}
