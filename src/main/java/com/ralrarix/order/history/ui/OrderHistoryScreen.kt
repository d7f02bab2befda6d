/*
 * Shows a paged order history list with a fixed hint row beneath it, all inside a pull-to-refresh
 * container. A pull sets a local refreshing flag and asks the paging items to reload, and an
 * effect keyed on the refresh load state clears that flag once the reload ends. Order taps, date
 * changes, date picking and the disposable button are handed straight to OrderHistoryList as
 * caller callbacks, so the refresh flag is the only state this screen keeps.
 */
package com.ralrarix.order.history.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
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
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.OrderUiModel
import java.time.LocalDate

/**
 * The opt-in is required because the material pull-refresh APIs are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderHistoryScreen(
    selectedDate: SearchDateUiModel,
    isEnabled: Boolean,
    orders: LazyPagingItems<OrderUiModel>,
    orderHistoryListState: LazyListState,
    onClickDisposableButton: () -> Unit,
    onClickSelectDate: () -> Unit,
    onClickOrder: (order: OrderUiModel) -> Unit,
    onChangeSelectedDate: (date: LocalDate) -> Unit,
) {
    // Only onRefresh ever sets this to true, so the indicator spins for user pulls and not for the
    // first page load or refreshes started elsewhere.
    var isRefreshing by remember { mutableStateOf(false) }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            orders.refresh()
        }
    )

    // Stop the refresh indicator once the paging refresh is no longer loading
    LaunchedEffect(key1 = orders.loadState.refresh) {
        // Both NotLoading and Error end the wait, so a failed refresh also hides the spinner. On
        // first composition the flag is already false, so nothing changes.
        if (orders.loadState.refresh !is LoadState.Loading) {
            isRefreshing = false
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all height left after the hint row, which keeps that row
            // pinned at the bottom. isEnabled is passed on under the name isUseDisposableCup.
            OrderHistoryList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                isUseDisposableCup = isEnabled,
                orders = orders,
                selectedDate = selectedDate,
                orderHistoryListState = orderHistoryListState,
                onClickOrder = onClickOrder,
                onChangeSelectedDate = onChangeSelectedDate,
                onClickDisposableButton = onClickDisposableButton,
                onClickSelectDate = onClickSelectDate
            )

            IconAndTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                iconRes = R.drawable.ic_info_outlined,
                text = "주문서 클릭 시 주문 상세보기가 나타납니다.",
                textStyle = MaterialTheme.typography.subtitle1,
                iconPadding = PaddingValues(start = 2.dp),
                backgroundColor = Colors.white,
                textColor = Colors.gray800,
                iconTint = Colors.gray800,
                borderWidth = 0.dp,
                onClick = {},
            )
        }

        // Placed after the Column in the Box, so it draws over the list, centered at the top by
        // the Box's contentAlignment.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
        )
    }
}
