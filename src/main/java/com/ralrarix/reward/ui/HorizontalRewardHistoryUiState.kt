package com.ralrarix.reward.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Supplies the reward history text styles from the current MaterialTheme typography, so sizes
 * follow the theme rather than fixed values.
 */
class HorizontalRewardHistoryUiState : RewardHistoryUiState {

    @Composable
    override fun getDateTextStyle(): TextStyle = MaterialTheme.typography.h3

    @Composable
    override fun getDateIconTextStyle(): TextStyle = MaterialTheme.typography.h2

    @Composable
    override fun getRewardSummaryHeaderTextStyle(): TextStyle = MaterialTheme.typography.h2

    /**
     * Despite the name, this returns a text style, not a button.
     */
    @Composable
    override fun getRewardSystemButton(): TextStyle = MaterialTheme.typography.h2

    @Composable
    override fun getRewardTextStyle(): TextStyle = MaterialTheme.typography.body1
}
