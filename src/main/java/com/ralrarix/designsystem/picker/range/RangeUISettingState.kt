/*
 * Bundles the colors and widths for drawing a range selector, its lower and upper lines, and text;
 * background color is nullable.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.ui.graphics.Color

data class RangeUISettingState(
    val selectorColor: Color,
    val selectorStrokeColor: Color,
    val selectorStrokeWidth: Int,
    val lowerLineColor: Color,
    val lowerLineWidth: Float,
    val upperLineColor: Color,
    val upperLineWidth: Float,
    val textColor: Color,
    val backgroundColor: Color?,
)
