/*
 * Gives the vertical layout its styles: each text style comes from the current MaterialTheme
 * typography, and the total-price padding and icon size are both 16 dp.
 */
package com.ralrarix.order.detail.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
class VerticalOrderDetailUiState() : OrderDetailUiState {
    /**
     * Each getter reads the theme again on every access, so a theme change shows up without
     * rebuilding this object.
     */
    override val headerStyle: TextStyle
        @Composable get() = MaterialTheme.typography.h2

    override val receiveTimeStyle: TextStyle
        @Composable get() = MaterialTheme.typography.subtitle1

    /**
     * Info, menu name, menu count and button text share body2, and header is the only h2.
     */
    override val orderInfoStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body2

    override val orderMenuHeaderStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body1

    override val orderMenuNameStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body2

    override val orderMenuCountStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body2

    override val totalPriceStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body1

    /**
     * 16 dp is applied to all four sides.
     */
    override val totalPricePadding: PaddingValues = PaddingValues(16.dp)

    override val titleStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body1

    override val buttonTextStyle: TextStyle
        @Composable get() = MaterialTheme.typography.body2

    /**
     * A fixed size that does not follow the theme.
     */
    override val iconSize: Dp = 16.dp
}
