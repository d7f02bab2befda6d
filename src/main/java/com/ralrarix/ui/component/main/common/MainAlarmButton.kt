/*
 * Draws the alarm icon button for the main header and puts a small red dot at its top-end corner
 * while enabled is true.
 */
package com.ralrarix.ui.component.main.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCircle
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors

/**
 * enabled only decides whether the red dot is shown, because it is passed as showContent. It does
 * not switch off the click handler.
 */
@Composable
internal fun MainAlarmButton(
    modifier: Modifier = Modifier,
    buttonSize: Dp = 36.dp,
    iconPadding: Dp = 24.dp,
    enabled: Boolean,
    dotSize: Dp = 16.dp,
    onClickAlarmButton: () -> Unit
) {
    // The layoutId "AlarmButton" is the key a parent layout uses to find and place this button.
    // zIndex 2f draws it above siblings with a lower z-index. The dot reuses iconPadding as its
    // own inset, so changing that padding moves both the icon and the dot.
    SyledexIconButton(
        modifier = modifier
            .layoutId("AlarmButton")
            .zIndex(2f),
        contentDescription = "알림 화면 이동 버튼",
        iconSize = buttonSize,
        padding = iconPadding,
        iconRes = R.drawable.ic_alarm,
        alignment = Alignment.TopCenter,
        showContent = enabled,
        content = {
            BaseCircle(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(iconPadding),
                size = dotSize,
                color = Colors.negative
            )
        },
        onClick = onClickAlarmButton
    )
}
