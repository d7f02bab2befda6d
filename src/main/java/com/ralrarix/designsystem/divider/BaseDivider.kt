/*
 * Draws a solid full-width bar, 8 dp of gray300 by default. Padding in the caller's modifier stays
 * outside the coloured area, because the caller's modifier comes before the sizing and background.
 */
package com.ralrarix.designsystem.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

@Composable
fun BaseHorizontalDivider(
    modifier: Modifier = Modifier,
    height: Dp = 8.dp,
    color: Color = Colors.gray300
) {
    Spacer(modifier = modifier
        .fillMaxWidth()
        .height(height)
        .background(color)
    )
}
