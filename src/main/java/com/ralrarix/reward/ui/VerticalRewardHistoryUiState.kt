/*
 * Supplies the text styles for a vertical reward history layout from the current MaterialTheme
 * typography: body1 for the date and summary header, body2 for the date icon, system button and
 * reward text.
 */
package com.ralrarix.reward.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class VerticalRewardHistoryUiState : RewardHistoryUiState {

    /**
     * The getters are composable because MaterialTheme.typography reads the theme from the
     * composition, so they can be read only during composition.
     */
    @get:Composable
    override val dateTextStyle: TextStyle get() {
        return MaterialTheme.typography.body1
    }

    @get:Composable
    override val dateIconTextStyle: TextStyle get() {
        return MaterialTheme.typography.body2
    }

    @get:Composable
    override val rewardSummaryHeaderTextStyle: TextStyle get() {
        return MaterialTheme.typography.body1
    }

    @get:Composable
    override val rewardSystemButton: TextStyle get() {
        return MaterialTheme.typography.body2
    }

    @get:Composable
    override val rewardTextStyle: TextStyle get() {
        return MaterialTheme.typography.body2
    }
}
