/*
 * Draws one full-width horizontal line on a canvas, solid or dashed, in the given colour, opacity
 * and stroke width in pixels.
 */
package com.ralrarix.designsystem.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import com.ralrarix.designsystem.theme.Colors

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = Colors.white,
    alpha: Float = 1f,
    strokeWidth: Float = 3.0f,
    dashLength: Float = 0f
) {
    // The dash and the gap both equal dashLength, so 6f gives 6 px dashes with 6 px gaps, starting
    // at phase 0.
    val effect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength), 0F)
    Canvas(modifier = modifier.fillMaxWidth()) {
        // The stroke is centred on y = 0, so half its width (1.5 px at the default 3f) sits above
        // the canvas top.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = strokeWidth,
            pathEffect = effect,
            alpha = alpha
        )
    }
}
