/*
 * Renders a paged order-history table: a pinned header with controls and column titles, one row
 * per loaded order, a loading row while more pages are appended, and a bottom spacer.
 * OrderHistoryList creates one OrderHistoryUiState and hands it to the header, every row and the
 * loading row. Titles and cells therefore share the same weights, padding, text style and
 * isShowMoreInfo flag. Which items are emitted depends on the LazyPagingItems itemCount and its
 * append load state.
 */
package com.ralrarix.order.history.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ralrarix.common.ext.format
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.item.EmptyListItem
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.order.history.model.OrderHistoryUiState
import com.ralrarix.order.history.model.rememberOrderHistoryUiState
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.ui.OrderUiModel
import java.time.LocalDate

/**
 * The opt-in covers stickyHeader, which the foundation library marks as experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderHistoryList(
    modifier: Modifier = Modifier,
    isUseDisposableCup: Boolean,
    orders: LazyPagingItems<OrderUiModel>,
    selectedDate: SearchDateUiModel,
    orderHistoryListState: LazyListState,
    onClickOrder: (OrderUiModel) -> Unit,
    onChangeSelectedDate: (LocalDate) -> Unit,
    onClickDisposableButton: () -> Unit,
    onClickSelectDate: () -> Unit,
) {

    // A single instance is shared by the header and all rows, so a title and the cells under it
    // always get the same weight and the same optional-column flag.
    val orderHistoryUiState = rememberOrderHistoryUiState()

    LazyColumn(
        modifier = modifier.padding(horizontal = 12.dp),
        state = orderHistoryListState,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The header stays pinned at the top of the list while order rows scroll beneath it.
        stickyHeader {
            OrderHistoryListHeader(
                uiState = orderHistoryUiState,
                isUseDisposableCup = isUseDisposableCup,
                selectedDate = selectedDate,
                onChangeSelectedDate = onChangeSelectedDate,
                onClickDisposableButton = onClickDisposableButton,
                onClickSelectDate = onClickSelectDate,
            )
        }

        // The empty item is shown whenever no items are loaded, including while the first page is
        // still being fetched, because the refresh state is not checked here.
        if (orders.itemCount > 0) {
            // Keys are the row indexes, so a key follows a position and not a specific order; with
            // 3 orders the keys are 0, 1 and 2. Reading orders[index] also tells the paging
            // library which position was reached, which can trigger the next page load. A null
            // placeholder renders nothing.
            items(
                count = orders.itemCount,
                key = { it }
            ) { index ->
                orders[index]?.let { order ->
                    OrderHistoryItem(
                        uiState = orderHistoryUiState,
                        order = order,
                        onClickOrder = onClickOrder
                    )
                }
            }
        } else {
            // The fallback uses EmptyListItem with all its default arguments.
            item { EmptyListItem() }
        }

        // 페이징 로딩
        if (orders.loadState.append == LoadState.Loading) {
            // This item is added only while a further page is appending. It follows either the
            // last row or the empty item.
            item {
                EmptyListItem(
                    height = 64.dp,
                    shape = RoundedCornerShape(10.dp),
                    text = "주문 내역 불러오는 중...",
                    textStyle = orderHistoryUiState.textStyle,
                    textColor = Colors.navy400,
                    backgroundColor = Colors.navy500,
                    border = BorderStroke(1.dp, Colors.navy400)
                )
            }
        }

        // Adds 96dp of blank space after everything else. The string key cannot clash with the
        // integer index keys of the order rows.
        item(key = "Footer") {
            Spacer(
                modifier = Modifier.height(96.dp)
            )
        }
    }
}

/**
 * One clickable table row. Its cells follow the same order and weights as the title row in
 * OrderHistoryListHeader, so any change to a column must be made in both places.
 */
@Composable
internal fun OrderHistoryItem(
    modifier: Modifier = Modifier,
    uiState: OrderHistoryUiState,
    order: OrderUiModel,
    onClickOrder: (OrderUiModel) -> Unit,
) {
    // clickable comes before background and padding, so the whole row, including its padding,
    // reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // The tapped order is passed back unchanged to the caller.
                onClickOrder(order)
            }
            .background(Colors.navy600, RoundedCornerShape(5.dp))
            .padding(horizontal = 8.dp, vertical = uiState.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProvideTextStyle(value = uiState.textStyle) {
            Text(
                modifier = Modifier.weight(uiState.numberWeight),
                text = order.orderNumber.toString(),
                textAlign = TextAlign.Center,
                color = uiState.textColor
            )
            // Enum comparison uses declaration order, so every status declared before WAITING is
            // drawn in Colors.negative and the rest in white.
            Text(
                modifier = Modifier.weight(uiState.stateWeight),
                text = order.orderStatus.text,
                textAlign = TextAlign.Center,
                color = if (order.orderStatus < OrderStatusType.WAITING) Colors.negative else Colors.white,
            )
            // A null createdAt leaves the cell empty instead of skipping it, which keeps the
            // columns aligned.
            Text(
                modifier = Modifier.weight(uiState.timeWeight),
                text = order.createdAt?.format("yyyy.MM.dd a hh:mm") ?: "",
                textAlign = TextAlign.Center,
                color = uiState.textColor
            )
            // The menu and price columns appear only when isShowMoreInfo is set; the header checks
            // the same flag so the titles stay aligned.
            if (uiState.isShowMoreInfo) {
                // Menu names are joined with ", ", so two menus A and B show as "A, B". A null
                // menu list leaves the cell empty.
                Text(
                    modifier = Modifier.weight(uiState.menuWeight),
                    text = order.menus?.joinToString(", ") { it.menuName } ?: "",
                    textAlign = TextAlign.Center,
                    color = uiState.textColor
                )
                // The price gets the won suffix after money formatting.
                Text(
                    modifier = Modifier.weight(uiState.priceWeight),
                    text = "${order.orderMenusTotalPrice.toMoneyFormat()}원",
                    textAlign = TextAlign.Center,
                    color = uiState.textColor
                )
            }
            // The nickname is clipped to one line with an ellipsis, so a long name cannot make the
            // row taller.
            Text(
                modifier = Modifier.weight(uiState.nickNameWeight),
                text = order.userNickname ?: "",
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = uiState.textColor
            )
        }
    }
}

/**
 * The header block sits on the navy500 background. It stacks the date and disposable-cup controls
 * above the column titles.
 */
@Composable
internal fun OrderHistoryListHeader(
    modifier: Modifier = Modifier,
    isUseDisposableCup: Boolean,
    selectedDate: SearchDateUiModel,
    uiState: OrderHistoryUiState,
    onChangeSelectedDate: (LocalDate) -> Unit,
    onClickDisposableButton: () -> Unit,
    onClickSelectDate: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.navy500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // isUseDisposableCup decides whether OrderHistoryHeader shows its disposable-cup button.
        // The three callbacks are forwarded as given.
        OrderHistoryHeader(
            uiState = uiState,
            showDisposableButton = isUseDisposableCup,
            selectedDate = selectedDate,
            onChangeSelectedDate = onChangeSelectedDate,
            onClickDisposableButton = onClickDisposableButton,
            onClickSelectDate = onClickSelectDate,
        )

        // The bottom padding reuses uiState.padding, so the gap under the titles matches the
        // vertical padding of each row.
        Row(
            modifier = Modifier.padding(top = 36.dp, bottom = uiState.padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProvideTextStyle(value = uiState.textStyle) {
                Text(
                    text = "번호",
                    textAlign = TextAlign.Center,
                    color = uiState.textColor,
                    modifier = Modifier.weight(uiState.numberWeight)
                )
                // The status title is always white, while the other titles use uiState.textColor.
                Text(
                    text = "주문상태",
                    textAlign = TextAlign.Center,
                    color = Colors.white,
                    modifier = Modifier.weight(uiState.stateWeight)
                )
                Text(
                    text = "주문시간",
                    textAlign = TextAlign.Center,
                    color = uiState.textColor,
                    modifier = Modifier.weight(uiState.timeWeight)
                )
                // This condition must match the one in OrderHistoryItem. Otherwise the titles
                // would shift away from their cells.
                if (uiState.isShowMoreInfo) {
                    Text(
                        text = "주문내역",
                        textAlign = TextAlign.Center,
                        color = uiState.textColor,
                        modifier = Modifier.weight(uiState.menuWeight)
                    )
                    Text(
                        text = "주문금액",
                        textAlign = TextAlign.Center,
                        color = uiState.textColor,
                        modifier = Modifier.weight(uiState.priceWeight)
                    )
                }
                Text(
                    text = "닉네임",
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = uiState.textColor,
                    modifier = Modifier.weight(uiState.nickNameWeight)
                )
            }
        }
    }
}
