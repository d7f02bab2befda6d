/*
 * Draws the orange settings icon button for the main header. It carries a test tag and a layout id
 * so a parent layout can place it.
 */
package com.ralrarix.ui.component.main.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors

/**
 * The defaults of 36.dp size and 24.dp padding match MainAlarmButton's defaults, so both buttons
 * render at the same size unless a caller overrides them.
 */
@Composable
internal fun MainSettingButton(
    modifier: Modifier = Modifier,
    buttonSize: Dp = 36.dp,
    iconPadding: Dp = 24.dp,
    onClickSettingButton: () -> Unit,
) {
    SyledexIconButton(
        modifier = modifier
            .semantics {
                // Tests find this button by "SettingBtn", which differs from the layout id
                // "SettingButton" below. Renaming either one breaks only the lookup that uses it.
                testTag = "SettingBtn"
            }
            .layoutId("SettingButton")
            .zIndex(2f),
        contentDescription = "설정 화면 이동 버튼",
        iconSize = buttonSize,
        padding = iconPadding,
        iconRes = R.drawable.ic_settings_filled,
        backgroundColor = Colors.orange500,
        alignment = Alignment.TopCenter,
        onClick = onClickSettingButton
    )
}
