/*
 * Holds the two layout presets for the order history screen, one per orientation. Each preset sets
 * column weights, padding, whether extra info is shown, and a text color that defaults to white.
 * Text styles are looked up from the Material theme while composing. rememberOrderHistoryUiState
 * picks the preset.
 */
package com.ralrarix.order.history.model

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

enum class OrderHistoryUiState(
    val numberWeight: Float,
    val stateWeight: Float,
    val timeWeight: Float,
    val menuWeight: Float,
    val priceWeight: Float,
    val nickNameWeight: Float,
    val padding: Dp,
    val isShowMoreInfo: Boolean,
    val textColor: Color = Colors.white,
) {
    /**
     * The six column weights sum to 0.63, leaving the rest of each row's share unassigned by these
     * fields.
     */
    HORIZONTAL(
        numberWeight = 0.05f,
        stateWeight = 0.1f,
        timeWeight = 0.13f,
        menuWeight = 0.15f,
        priceWeight = 0.1f,
        nickNameWeight = 0.1f,
        padding = 12.dp,
        isShowMoreInfo = true
    ),
    /**
     * Menu and price get zero weight and extra info is hidden. The remaining weights sum to 0.5.
     */
    VERTICAL(
        numberWeight = 0.07f,
        stateWeight = 0.13f,
        timeWeight = 0.2f,
        menuWeight = 0f,
        priceWeight = 0f,
        nickNameWeight = 0.1f,
        padding = 8.dp,
        isShowMoreInfo = false
    );

    val dateTextStyle: TextStyle
        @Composable
        get() = when (this) {
            HORIZONTAL -> MaterialTheme.typography.h3
            VERTICAL -> MaterialTheme.typography.body1
        }
    val dateIconTextStyle: TextStyle
        @Composable
        get() = when (this) {
            HORIZONTAL -> MaterialTheme.typography.h2
            VERTICAL -> MaterialTheme.typography.body2
        }
    val textStyle: TextStyle
        @Composable
        get() = when (this) {
            HORIZONTAL -> MaterialTheme.typography.body1
            VERTICAL -> MaterialTheme.typography.body2
        }
}
