package com.ralrarix.designsystem.picker.range

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Only the secondary constructor is shown filling these fields from measured placeables; the
 * primary constructor is private, the secondary one is for RangePickerItem.
 */
data class HorizontalLayoutState private constructor(
    override val itemLineConstraint: Constraints,
    override val itemWidth: Int,
    override val itemHeight: Int,
    override val textX: Int,
    override val textY: Int,
    override val lowerLineX: Int,
    override val lowerLineY: Int,
    override val upperLineX: Int,
    override val upperLineY: Int
) :
    RangeOrientationLayoutState {
    /**
     * Lines get half the selector width: the lower line starts at x 0 and the upper line at the
     * selector's midpoint, both at half its height. For example, a 64-pixel-wide selector gives
     * lines 32 pixels wide, starting at 0 and at 32.
     */
    internal constructor(
        selector: Placeable,
        text: Placeable,
        constraints: Constraints
    ) : this(
        itemLineConstraint = constraints.copy(maxWidth = selector.width / 2),
        itemWidth = maxOf(text.width, selector.width),
        itemHeight = selector.height + text.height,
        // middle align
        textX = (maxOf(text.width, selector.width) - text.width) / 2,
        textY = selector.height,

        lowerLineX = 0,
        lowerLineY = selector.height / 2,
        upperLineX = selector.width / 2,
        upperLineY = selector.height / 2
    )
}
