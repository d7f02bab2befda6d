package com.ralrarix.order.detail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Horizontal-layout text styles and sizes for the order detail screen. Styles come from
 * MaterialTheme, so they follow the active theme's typography.
 */
class HorizontalOrderDetailUiState : OrderDetailUiState {

    @Composable
    override fun getHeaderStyle(): TextStyle = MaterialTheme.typography.h1

    @Composable
    override fun getReceiveTimeStyle(): TextStyle = MaterialTheme.typography.body1

    @Composable
    override fun getOrderInfoStyle(): TextStyle = MaterialTheme.typography.h3

    @Composable
    override fun getOrderMenuHeaderStyle(): TextStyle = MaterialTheme.typography.h3

    @Composable
    override fun getOrderMenuNameStyle(): TextStyle = MaterialTheme.typography.body1

    @Composable
    override fun getOrderMenuCountStyle(): TextStyle = MaterialTheme.typography.body1

    @Composable
    override fun getTotalPriceStyle(): TextStyle = MaterialTheme.typography.h3

    override val iconSize: Dp = 24.dp

    /**
     * Top is 0dp. Only start, end and bottom get 16dp.
     */
    override val totalPricePadding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 0.dp,
        end = 16.dp,
        bottom = 16.dp,
    )

    @Composable
    override fun getTitleStyle(): TextStyle = MaterialTheme.typography.h3

    @Composable
    override fun getButtonTextStyle(): TextStyle = MaterialTheme.typography.h2
}
