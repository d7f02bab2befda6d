/*
 * Gives the sizes and text styles for the order detail screen in horizontal layout, as one
 * implementation of `OrderDetailUiState`. Text styles come from the current `MaterialTheme`
 * typography, and icon size and padding are fixed values.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class HorizontalOrderDetailUiState : OrderDetailUiState {

    @get:Composable
    override val headerStyle: TextStyle get() = MaterialTheme.typography.h1

    @get:Composable
    override val receiveTimeStyle: TextStyle get() = MaterialTheme.typography.body1

    @get:Composable
    override val orderInfoStyle: TextStyle get() = MaterialTheme.typography.h3

    @get:Composable
    override val orderMenuHeaderStyle: TextStyle get() = MaterialTheme.typography.h3

    @get:Composable
    override val orderMenuNameStyle: TextStyle get() = MaterialTheme.typography.body1

    @get:Composable
    override val orderMenuCountStyle: TextStyle get() = MaterialTheme.typography.body1

    @get:Composable
    override val totalPriceStyle: TextStyle get() = MaterialTheme.typography.h3

    /**
     * Fixed `Dp` values like this are plain fields, so they can be read outside composition.
     */
    override val iconSize: Dp = 24.dp

    /**
     * There is no top padding, so the total price sits directly under the content above it, with
     * 16dp on the other three sides.
     */
    override val totalPricePadding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 0.dp,
        end = 16.dp,
        bottom = 16.dp,
    )

    @get:Composable
    override val titleStyle: TextStyle get() = MaterialTheme.typography.h3

    @get:Composable
    override val buttonTextStyle: TextStyle get() = MaterialTheme.typography.h2
}
