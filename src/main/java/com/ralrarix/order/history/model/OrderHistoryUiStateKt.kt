/*
 * Chooses the vertical preset in portrait and the horizontal one otherwise, based on the current
 * configuration's orientation.
 */
@file:JvmName("OrderHistoryUiStateKt")

package com.ralrarix.order.history.model

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun rememberOrderHistoryUiState(
    configuration: Configuration = LocalConfiguration.current,
): OrderHistoryUiState {
    // Keyed on orientation alone, so other configuration changes reuse the remembered preset.
    return remember(configuration.orientation) {
        // Landscape and undefined orientation both fall through to HORIZONTAL.
        when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> OrderHistoryUiState.VERTICAL
            else -> OrderHistoryUiState.HORIZONTAL
        }
    }
}
