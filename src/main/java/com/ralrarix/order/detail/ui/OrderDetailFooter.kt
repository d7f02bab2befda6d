/*
 * Builds a full-width footer row of three equally wide buttons that pass clicks straight to the
 * caller's lambdas: two print actions and an order-cancel action. OrderDetailFooter derives the
 * cancel button's colour and label from the OrderUiModel. The private OrderDetailFooterButton
 * draws each one as white icon and text on a solid colour, with its text style read from
 * LocalOrderDetailUiState.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.OrderCancelType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.ui.OrderUiModel

/**
 * A null model greys the cancel button; `remember(model)` recomputes the check only when a
 * different model is passed.
 */
@Composable
internal fun OrderDetailFooter(
    model: OrderUiModel?,
    onClickReceiptPrint: () -> Unit,
    onClickBillPrint: () -> Unit,
    onClickOrderCancel: () -> Unit
) {
    // The cancel button is highlighted once the order has reached WAITING or a later status.
    val isEnabledCancel = remember(model) {
        (model != null && model.orderStatus >= OrderStatusType.WAITING)
    }

    // The outer 8dp padding plus 4dp spacing sit outside each button's own padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(
            space = 4.dp,
            alignment = Alignment.CenterHorizontally
        )
    ) {
        OrderDetailFooterButton(
            icon = R.drawable.ic_receipt_outlined,
            text = "영수증 인쇄",
            color = Colors.green500,
            onClick = onClickReceiptPrint
        )
        OrderDetailFooterButton(
            icon = R.drawable.ic_receipt_outlined,
            text = "주문서 인쇄",
            color = Colors.green500,
            onClick = onClickBillPrint
        )

        // The elvis operator covers both a null model and a null cancelType, so the label falls
        // back to CANCEL_ORDER's text in either case.
        val cancelType = model?.cancelType ?: OrderCancelType.CANCEL_ORDER
        // Order status changes only this button's colour; `enabled` keeps its default, so
        // `onClickOrderCancel` receives clicks either way.
        OrderDetailFooterButton(
            icon = R.drawable.ic_circle_cancle_outlined,
            text = cancelType.text,
            color = if (isEnabledCancel) Colors.navy500 else Colors.gray400,
            onClick = onClickOrderCancel
        )
    }
}

/**
 * The RowScope receiver is what allows `weight(1f)` below, so the function can only be called
 * inside a Row.
 */
@Composable
private fun RowScope.OrderDetailFooterButton(
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
    icon: Int,
    text: String,
    color: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Weight 1 gives every button an equal share of the row width, and matching border and
    // background colours leave no visible outline.
    IconAndTextButton(
        modifier = Modifier
            .weight(1f)
            .padding(PaddingValues(horizontal = 16.dp, vertical = 8.dp)),
        iconRes = icon,
        iconTint = Colors.white,
        iconPadding = PaddingValues(end = 4.dp),
        text = text,
        textStyle = state.buttonTextStyle,
        textColor = Colors.white,
        backgroundColor = color,
        borderColor = color,
        enabled = enabled,
        onClick = onClick
    )
}
