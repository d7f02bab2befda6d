/*
 * Draws one full-height vertical line on a canvas, solid or dashed, in the given colour, opacity
 * and stroke width in pixels. It mirrors HorizontalDivider with the axes swapped.
 */
package com.ralrarix.designsystem.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import com.ralrarix.designsystem.theme.Colors

@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = Colors.white,
    alpha: Float = 1f,
    strokeWidth: Float = 3.0f,
    dashLength: Float = 0f
){
    // The dash and the gap both equal dashLength, so 4f gives 4 px dashes with 4 px gaps, starting
    // at phase 0.
    val effect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength), 0F)
    Canvas(
        modifier= modifier.fillMaxHeight()
    ) {
        // The stroke is centred on x = 0, so half its width (1.5 px at the default 3f) sits left
        // of the canvas edge.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, size.height),
            strokeWidth = strokeWidth,
            pathEffect = effect,
            alpha=alpha
        )
    }
}
