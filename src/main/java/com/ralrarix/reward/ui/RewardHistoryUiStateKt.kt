/*
 * Picks the set of reward history text styles that matches the current screen orientation.
 */
package com.ralrarix.reward.ui

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun rememberRewardHistoryUiState(
    configuration: Configuration = LocalConfiguration.current,
): RewardHistoryUiState {
    // Keyed on configuration, so the same instance survives recomposition, and a new Configuration
    // builds a new one. Any orientation other than portrait, including undefined, gets the
    // horizontal variant.
    return remember(configuration) {
        if (configuration.orientation == ORIENTATION_PORTRAIT) {
            VerticalRewardHistoryUiState()
        } else {
            HorizontalRewardHistoryUiState()
        }
    }
}
