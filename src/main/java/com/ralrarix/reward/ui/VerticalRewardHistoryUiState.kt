package com.ralrarix.reward.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Vertical-layout text styles for reward history; every style is taken from the current
 * MaterialTheme typography, so it follows the enclosing theme.
 */
class VerticalRewardHistoryUiState : RewardHistoryUiState {

    /**
     * Composable because MaterialTheme.typography can only be read inside a composition.
     */
    @Composable
    override fun getDateTextStyle(): TextStyle {
        return MaterialTheme.typography.body1
    }

    @Composable
    override fun getDateIconTextStyle(): TextStyle {
        return MaterialTheme.typography.body2
    }

    @Composable
    override fun getRewardSummaryHeaderTextStyle(): TextStyle {
        return MaterialTheme.typography.body1
    }

    @Composable
    override fun getRewardSystemButton(): TextStyle {
        return MaterialTheme.typography.body2
    }

    @Composable
    override fun getRewardTextStyle(): TextStyle {
        return MaterialTheme.typography.body2
    }
}
