/*
 * Finds the child whose layoutId equals the given string and measures it with the given
 * constraints.
 */
package com.ralrarix.designsystem.ext

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

fun List<Measurable>.measureById(
    layoutId: String,
    constraint: Constraints
): Placeable {
    // first throws when no child has this id; if several share it, the earliest in list order is
    // used.
    return first { measurable -> measurable.layoutId == layoutId }
        .let { measurable ->
            measurable.measure(
                constraint
            )
        }
}
