/*
 * Draws a full-width dark bar with right-aligned content. The bar holds one icon-and-text button
 * that passes its click straight to the caller's callback. A preview renders the bar inside
 * SyledexTheme.
 */
@file:JvmName("BottomCouponPrintButtonKt")

package com.ralrarix.event.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * 하단 바에 표시되는 "주문서 쿠폰 직접 발행" 버튼.
 * 상단 경계에 1px 구분선을 그린다.
 */
@Composable
fun BottomCouponPrintButton(
    modifier: Modifier = Modifier,
    onClickPrintReceiptCoupon: () -> Unit,
) {
    // The order of the modifiers matters here. Background and drawBehind come before padding, so
    // the fill and the divider cover the whole bar, including the 16dp inset around the button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Colors.gray800)
            .drawBehind {
                // The line runs along y = 0 from x = 0 to size.width, so it spans the bar's top
                // edge. strokeWidth is in pixels, not dp, so it stays 1px at any density.
                drawLine(
                    color = Colors.gray700,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1f,
                )
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // The button adds its own 12dp/8dp padding inside the Row's 16dp padding.
        IconAndTextButton(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            iconRes = R.drawable.ic_receipt_outlined,
            iconSize = 16.dp,
            text = "주문서 쿠폰 직접 발행",
            textStyle = MaterialTheme.typography.body2,
            textPadding = PaddingValues(start = 4.dp),
            onClick = onClickPrintReceiptCoupon,
        )
    }
}

/**
 * This is for previews only: it renders the bar in SyledexTheme with a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
private fun BottomCouponPrintButtonPreview() {
    SyledexTheme {
        BottomCouponPrintButton(
            onClickPrintReceiptCoupon = {},
        )
    }
}
