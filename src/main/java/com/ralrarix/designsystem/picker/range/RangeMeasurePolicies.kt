/*
 * Two MeasurePolicy objects for custom Layouts in the range picker: one lines children up in a row
 * with an equal width share each, the other stacks them in a column. Both measure every child
 * first, then size the layout from the results and place the children in list order. A running x
 * or y offset advances by each child's measured size.
 */
package com.ralrarix.designsystem.picker.range

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

/**
 * Lays children out left to right, each capped at an equal share of the available width.
 */
internal val horizontalMeasurePolicy = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isNotEmpty()) measurables.size
        // Divides by the child count, so an empty list divides by zero; with 3 children and
        // maxWidth 300 each gets at most 100.
        val itemConstraints = constraints.copy(
            maxWidth = constraints.maxWidth / measurables.size,
        )
        // Children may be narrower than their share; the row then ends short of maxWidth, since
        // the width is the sum of actual widths.
        val placeAbles = measurables.map {
            it.measure(itemConstraints)
        }
        val width = placeAbles.sumOf { it.width }
        // The total width is clamped to maxWidth, while the height always fills maxHeight.
        return layout(
            min(constraints.maxWidth, width),
            constraints.maxHeight
        ) {
            // Every child is centred using the first child's height, so children of other heights
            // share that offset and empty content would fail here.
            val yPosition = (constraints.maxHeight - placeAbles.first().height) / 2
            // E.g. widths 90, 100 and 80 place the children at x 0, 90 and 190; placeRelative
            // mirrors these positions in right-to-left layouts.
            var xPosition = 0
            placeAbles.forEach { placeAble ->
                placeAble.placeRelative(xPosition, yPosition)
                xPosition += placeAble.width
            }
        }
    }
}

/**
 * Stacks children top to bottom; each child may use the full incoming constraints.
 */
internal val verticalMeasurePolicy = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets the full constraints, so a tall child does not shrink the space offered
        // to the others.
        val placeAbles = measurables.map {
            it.measure(constraints)
        }
        // The summed height is reported without clamping to maxHeight.
        val height = placeAbles.sumOf { it.height }
        // The width always reports maxWidth, whatever width the children measure.
        return layout(
            constraints.maxWidth,
            height
        ) {
            // E.g. heights 40 and 60 put the second child at y 40 and report a total height of
            // 100.
            var yPosition = 0
            placeAbles.forEach { placeAble ->
                placeAble.placeRelative(0, yPosition)
                yPosition += placeAble.height
            }
        }
    }
}
