/*
 * Maps each step state to the five colors used for its circle fill, border, number and the
 * connector lines on either side.
 */
package com.ralrarix.ui.component.progress

import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.theme.Colors

internal enum class StepState(
    val leftLineColor: Color,
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val rightLineColor: Color,
) {
    DONE(
        leftLineColor = ACTIVE_COLOR,
        backgroundColor = ACTIVE_COLOR,
        borderColor = ACTIVE_COLOR,
        textColor = Colors.white,
        rightLineColor = ACTIVE_COLOR,
    ),
    /**
     * DOING has an active left line and a passive right line, so the connectors change color at
     * the current circle.
     */
    DOING(
        leftLineColor = ACTIVE_COLOR,
        backgroundColor = Colors.white,
        borderColor = ACTIVE_COLOR,
        textColor = ACTIVE_COLOR,
        rightLineColor = PASSIVE_COLOR,
    ),
    TODO(
        leftLineColor = PASSIVE_COLOR,
        backgroundColor = Colors.gray350,
        borderColor = PASSIVE_COLOR,
        textColor = PASSIVE_COLOR,
        rightLineColor = PASSIVE_COLOR,
    ),
}
