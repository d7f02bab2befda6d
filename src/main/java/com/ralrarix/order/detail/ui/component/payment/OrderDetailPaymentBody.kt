/*
 * Renders one payment row for an order: a fixed order-amount label on the left and the order's
 * menu total, suffixed with 원 and tinted orange, on the right. Padding and text styles come from
 * the passed OrderDetailUiState, defaulting to LocalOrderDetailUiState.
 */
package com.ralrarix.order.detail.ui.component.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.order.detail.ui.OrderDetailUiState
import com.ralrarix.order.detail.ui.LocalOrderDetailUiState
import com.ralrarix.ui.model.ui.OrderUiModel

@Composable
internal fun OrderDetailPaymentBody(
    order: OrderUiModel,
    state: OrderDetailUiState = LocalOrderDetailUiState.current
) {
    // with(state) lets totalPricePadding, titleStyle and totalPriceStyle resolve as members of the
    // state.
    with(state) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(totalPricePadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "주문금액",
                style = titleStyle
            )

            // The 원 suffix is appended after toMoneyFormat, so that function's output is shown
            // unchanged before it.
            val totalPrice = "${order.orderMenusTotalPrice.toMoneyFormat()}원"
            Text(
                text = totalPrice,
                color = Colors.orange500,
                style = totalPriceStyle
            )
        }
    }
}
