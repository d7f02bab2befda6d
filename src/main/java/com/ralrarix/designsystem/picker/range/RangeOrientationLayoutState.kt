/*
 * Holds where a range item places its text and two connecting lines; HorizontalLayoutState fills
 * these from measured placeables.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.ui.unit.Constraints

interface RangeOrientationLayoutState {
    val itemLineConstraint: Constraints
    val itemWidth: Int
    val itemHeight: Int
    val textX: Int
    val textY: Int
    val lowerLineX: Int
    val lowerLineY: Int
    val upperLineX: Int
    val upperLineY: Int
}
