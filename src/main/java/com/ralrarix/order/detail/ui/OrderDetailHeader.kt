/*
 * Renders the top row of the order detail view. The row holds a title chosen by the order's type
 * and, only for take-out orders, a badge showing the receive time. Text styles and icon size come
 * from the OrderDetailUiState parameter. That parameter defaults to the value of
 * LocalOrderDetailUiState where the header is called, so callers either sit inside that provider
 * or pass a state explicitly.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.order.OrderType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.OrderUiModel

@Composable
fun OrderDetailHeader(
    modifier: Modifier = Modifier,
    order: OrderUiModel,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {

    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = when (order.orderType) {
                // In-store orders show orderTypeText unchanged. Take-out and
                // in-store-without-table orders build a label from the order number, a fixed
                // suffix and the type's text, so order number 12 yields "12번 " followed by that
                // text.
                OrderType.IN_STORE -> order.orderTypeText
                OrderType.TAKE_OUT,
                OrderType.IN_STORE_WITHOUT_TABLE -> "${order.orderNumber}번 ${order.orderType.text}"

                // An unknown type gives an empty title, so the row keeps its padding but shows no
                // label text.
                OrderType.UNKNOWN -> ""
            },
            style = state.headerStyle,
        )

        // Every other type leaves the row with just the title.
        if (order.orderType == OrderType.TAKE_OUT) {
            IconAndTextButton(
                Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                iconRes = R.drawable.ic_clock_quarter_outlined,
                iconSize = state.iconSize,
                iconTint = Colors.White,
                iconPadding = PaddingValues(end = 4.dp),
                text = order.receiveTimeInRequest,
                textStyle = state.receiveTimeStyle,
                backgroundColor = Colors.White,
                textColor = Colors.Orange500,
                borderColor = Colors.Orange500,
            ) {}
        }
    }
}
