package com.ralrarix.reward.setting.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.reward.model.DisplaySettingUiModel

/**
 * Each lambda is created once and shared, so every caller gets the same instance on every
 * recomposition. The screen lambda takes no arguments because its inputs and callbacks are fixed
 * inside it.
 */
internal object ComposableSingletonsRewardSettingScreen {
    // Label of the save button.
    val saveButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "저장", color = Colors.white)
    }

    // Reward setting screen with fixed display settings and no-op callbacks.
    val preview: @Composable () -> Unit = {
        RewardSettingScreen(
            onBackPressed = {},
            onClickSave = {},
            displaySetting = DisplaySettingUiModel(12),
            onSelectSecondDisplay = { _: Int? -> }
        )
    }
}
