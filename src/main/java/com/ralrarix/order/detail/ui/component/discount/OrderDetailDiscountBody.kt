/*
 * Renders an order's discount breakdown as a padded column of label-and-amount rows, and renders
 * nothing when the summed discounts are zero or less. OrderDetailDiscountBody reads three discount
 * sources from the order once per order and adds them into one total. If that total is positive,
 * it emits one OrderDetailDiscountItem for each individual amount above zero. Each item takes its
 * text styles from the OrderDetailUiState provided through LocalOrderDetailUiState.
 */
package com.ralrarix.order.detail.ui.component.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.order.detail.ui.OrderDetailUiState
import com.ralrarix.order.detail.ui.LocalOrderDetailUiState
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.cupDiscount
import com.ralrarix.ui.model.ui.discountPrice
import com.ralrarix.ui.model.ui.usedStoreCollect

@Composable
fun OrderDetailDiscountBody(
    order: OrderUiModel
) {
    // The remember blocks keyed on order are recomputed only when the order argument changes under
    // equality, so recompositions with the same order reuse the derived values.
    val discountPrice = remember(order) {
        order.discountPrice
    }

    val cupDiscount = remember(order) {
        order.cupDiscount
    }

    val usedStoreCollect = remember(order) {
        order.usedStoreCollect
    }

    // The total is summed here. For example, totalDiscountPrice 0, cupDiscount 300, usedPoint 0
    // and usedCoupon 0 give 300, which shows the column with only the cup row.
    val allDiscountPrice = remember(discountPrice, cupDiscount, usedStoreCollect) {
        discountPrice.totalDiscountPrice + cupDiscount + usedStoreCollect.usedPoint + usedStoreCollect.usedCoupon
    }

    // When the total is zero or negative, nothing is emitted at all, not even the padding.
    if (allDiscountPrice > 0) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Each row appears only when its own amount is above zero, and the order of these
            // blocks sets the on-screen order.
            if (discountPrice.takeOutDiscountPrice > 0) {
                OrderDetailDiscountItem(
                    discountName = "테이크아웃 할인",
                    price = discountPrice.takeOutDiscountPrice
                )
            }

            if (discountPrice.passOrderCustomerDiscountPrice > 0) {
                OrderDetailDiscountItem(
                    discountName = "패스오더 고객 할인",
                    price = discountPrice.passOrderCustomerDiscountPrice
                )
            }

            if (cupDiscount > 0) {
                OrderDetailDiscountItem(
                    discountName = "개인컵 할인",
                    price = cupDiscount
                )
            }

            if (usedStoreCollect.usedPoint > 0) {
                OrderDetailDiscountItem(
                    discountName = "매장 포인트 사용",
                    price = usedStoreCollect.usedPoint
                )
            }

            if (usedStoreCollect.usedCoupon > 0) {
                OrderDetailDiscountItem(
                    discountName = "매장 쿠폰 사용",
                    price = usedStoreCollect.usedCoupon
                )
            }
        }
    }

}

/**
 * Draws one discount row with the name on the left and the formatted amount on the right.
 */
@Composable
private fun OrderDetailDiscountItem(
    discountName: String,
    price: Int,
    state: OrderDetailUiState = LocalOrderDetailUiState.current
) {
    // subtitle1 is the ambient fallback style, and both Texts below merge their own state styles
    // over it.
    ProvideTextStyle(
        value = MaterialTheme.typography.subtitle1
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = discountName,
                modifier = Modifier
                    .weight(1f),
                style = state.orderMenuNameStyle,
            )

            Text(
                text = price.toMoneyFormat() + "원",
                style = state.orderMenuCountStyle
            )
        }
    }
}
