/*
 * Supplies the order detail style set through composition and picks an implementation by
 * orientation.
 */
@file:JvmName("OrderDetailUiStateKt")

package com.ralrarix.order.detail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws.
 */
val LocalOrderDetailUiState = staticCompositionLocalOf<OrderDetailUiState> {
    error("No OrderDetail Ui State provider")
}

@Composable
fun rememberOrderDetailUiState(isVertical: Boolean): OrderDetailUiState {
    // Keyed on isVertical, so a new instance is made only when the flag changes.
    return remember(isVertical) {
        if (isVertical) VerticalOrderDetailUiState() else HorizontalOrderDetailUiState()
    }
}
