/*
 * Shows an order's self-collect section: a title above a single row with the collect type's label
 * on one side and the collected amount on the other. The public composable passes the order's
 * collect type and point to the private row. Both take their text styles from an
 * OrderDetailUiState that defaults to LocalOrderDetailUiState.current.
 */
package com.ralrarix.order.detail.ui.component.collect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.order.detail.ui.OrderDetailUiState
import com.ralrarix.order.detail.ui.LocalOrderDetailUiState
import com.ralrarix.ui.model.ui.OrderUiModel

/** 주문 상세 자체적립 뷰 */
@Composable
fun OrderDetailCollectBody(
    order: OrderUiModel,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = "자체적립내역",
            style = state.titleStyle,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // A null collectedPoint is passed as 0, so the row is still drawn when the order has no
        // collected amount.
        OrderDetailCollectItem(
            type = order.collectType,
            point = order.collectedPoint ?: 0,
        )
    }
}

/** 자체적립 아이템 */
@Composable
private fun OrderDetailCollectItem(
    type: CollectType,
    point: Int,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    // SpaceBetween in a full-width row pushes the label to the start and the amount to the far
    // end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        Text(
            text = when (type) {
                // NONE yields an empty label, so only the amount text shows in the row.
                CollectType.NONE,
                -> ""

                CollectType.POINT,
                -> "매장 포인트"

                CollectType.COUPON,
                -> "매장 스탬프"
            },
            style = state.orderMenuNameStyle,
        )

        // The amount is the formatted point with the type's postFix appended directly after it,
        // with no separator added here.
        Text(
            text = point.toMoneyFormat() + type.postFix,
            style = state.orderMenuCountStyle,
        )
    }
}
