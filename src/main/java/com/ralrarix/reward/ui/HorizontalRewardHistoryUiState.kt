/*
 * Supplies the text styles of RewardHistoryUiState by reading the current MaterialTheme typography
 * on each access, so the styles follow whatever theme encloses the caller.
 */
package com.ralrarix.reward.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class HorizontalRewardHistoryUiState : RewardHistoryUiState {

    /**
     * The getters are composable because the typography lookup needs a composition, so they can be
     * read only from composable code.
     */
    @get:Composable
    override val dateTextStyle: TextStyle get() = MaterialTheme.typography.h3

    @get:Composable
    override val dateIconTextStyle: TextStyle get() = MaterialTheme.typography.h2

    @get:Composable
    override val rewardSummaryHeaderTextStyle: TextStyle get() = MaterialTheme.typography.h2

    @get:Composable
    override val rewardSystemButton: TextStyle get() = MaterialTheme.typography.h2

    @get:Composable
    override val rewardTextStyle: TextStyle get() = MaterialTheme.typography.body1
}
