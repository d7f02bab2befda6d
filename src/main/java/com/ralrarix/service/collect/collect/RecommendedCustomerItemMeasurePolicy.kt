/*
 * Lays out a nickname and a phone summary in one row: the "phone" child is measured first,
 * "nickname" gets only the width left over, and the row takes the full max width and the phone
 * child's height.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.ralrarix.designsystem.ext.measureById
import kotlin.math.max

internal object RecommendedCustomerItemMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val phoneMeasurable = measurables.measureById("phone", constraints)
        // With maxWidth 300 and a phone child 120 wide, the nickname may use up to 180; max(0, …)
        // keeps the limit at 0 when the phone child alone is wider than the row.
        val nicknameMeasurable = measurables.measureById(
            "nickname",
            constraints.copy(
                minWidth = 0,
                maxWidth = max(0, constraints.maxWidth - phoneMeasurable.width)
            )
        )

        return layout(
            width = constraints.maxWidth,
            height = phoneMeasurable.height
        ) {
            nicknameMeasurable.placeRelative(0, 0)
            phoneMeasurable.placeRelative(nicknameMeasurable.width, 0)
        }
    }
}
