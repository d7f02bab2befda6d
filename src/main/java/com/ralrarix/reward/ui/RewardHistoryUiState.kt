/*
 * Declares the text styles that the reward history UI reads. The getters are @Composable, so
 * implementations may resolve theme values, and they can only be read during composition.
 */
package com.ralrarix.reward.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

interface RewardHistoryUiState {
    @get:Composable
    val rewardSystemButton: TextStyle
    @get:Composable
    val dateIconTextStyle: TextStyle
    @get:Composable
    val rewardSummaryHeaderTextStyle: TextStyle
    @get:Composable
    val rewardTextStyle: TextStyle
    @get:Composable
    val dateTextStyle: TextStyle
}
