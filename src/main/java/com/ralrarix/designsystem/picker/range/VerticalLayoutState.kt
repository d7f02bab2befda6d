/*
 * Computes pixel offsets for a vertical range item from the measured selector and text, for use as
 * a RangeOrientationLayoutState.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

data class VerticalLayoutState(
    override val itemLineConstraint: Constraints,
    override val itemWidth: Int,
    override val itemHeight: Int,
    override val textX: Int,
    override val textY: Int,
    override val lowerLineX: Int,
    override val lowerLineY: Int,
    override val upperLineX: Int,
    override val upperLineY: Int
) : RangeOrientationLayoutState {

    /**
     * Text sits right of the selector, vertically centered; both lines sit at the selector's
     * horizontal center, the lower at the top and the upper at the midpoint, each up to half its
     * height. E.g. selector 40x60, text 20 high: textX 40, textY 20, lines at x 20, y 0 and 30.
     */
    internal constructor(
        selector: Placeable,
        text: Placeable,
        constraints: Constraints,
    ): this(
        itemLineConstraint = constraints.copy(
            maxHeight = selector.height / 2
        ),
        itemWidth = constraints.maxWidth,
        itemHeight = selector.height,
        textX = selector.width,
        textY = (selector.height - text.height) / 2,
        lowerLineX = selector.width / 2,
        lowerLineY = 0,
        upperLineX = selector.width / 2,
        upperLineY = selector.height / 2
    )
}
