/*
 * Declares the text styles and sizes the order detail screen reads, so one layout can be drawn
 * with different typography per orientation.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Stable
interface OrderDetailUiState {
    /**
     * Style getters are composable so implementations can read the current theme, and they can
     * only be called during composition.
     */
    @get:Composable val headerStyle: TextStyle

    @get:Composable val receiveTimeStyle: TextStyle

    @get:Composable val orderInfoStyle: TextStyle

    @get:Composable val orderMenuHeaderStyle: TextStyle

    @get:Composable val orderMenuNameStyle: TextStyle

    @get:Composable val orderMenuCountStyle: TextStyle

    @get:Composable val totalPriceStyle: TextStyle

    /**
     * Plain values that can be read outside composition.
     */
    val totalPricePadding: PaddingValues

    @get:Composable val titleStyle: TextStyle

    @get:Composable val buttonTextStyle: TextStyle

    val iconSize: Dp
}
