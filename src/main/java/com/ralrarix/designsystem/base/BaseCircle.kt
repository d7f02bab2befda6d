/*
 * Draws a circle as a Box: size fixes the diameter, and the border and the fill both use
 * CircleShape so they follow the same outline.
 */
package com.ralrarix.designsystem.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A filled circle of the given diameter; the border is drawn only when borderWidth is above zero.
 */
@Composable
fun BaseCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
) {
    // Border comes before background in the chain, so it is drawn over the fill's edge; with
    // borderWidth 0.dp the plain Modifier adds nothing.
    Box(
        modifier = modifier
            .size(size)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, borderColor, CircleShape) else Modifier)
            .background(color, CircleShape)
    )
}
