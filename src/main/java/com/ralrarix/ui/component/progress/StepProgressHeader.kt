/*
 * Draws a header row with the current step's text filling the left side and one numbered circle
 * per step on the right, joined by short connector lines. StepProgressHeader compares each number
 * in 1..stepCount with currentStep.index to choose a StepState. StepProgressItem takes every color
 * from that state. A circle gets lines on both sides, except before the first and after the last.
 */
package com.ralrarix.ui.component.progress

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.model.ui.Step

internal val ACTIVE_COLOR = Colors.orange500
internal val PASSIVE_COLOR = Colors.gray500

@Composable
fun StepProgressHeader(
    modifier: Modifier = Modifier,
    stepCount: Int,
    currentStep: Step,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = currentStep.text,
            style = MaterialTheme.typography.h2,
        )
        Spacer(Modifier.width(4.dp))
        // Steps are numbered from 1, so currentStep.index is treated as 1-based; a stepCount of
        // zero or less draws no circles.
        for (step in 1..stepCount) {
            StepProgressItem(
                stepNumber = step,
                state = when {
                    step < currentStep.index -> StepState.DONE
                    step == currentStep.index -> StepState.DOING
                    else -> StepState.TODO
                },
                isFirst = step == 1,
                isLast = step == stepCount,
            )
        }
    }
}

@Composable
private fun StepProgressItem(
    modifier: Modifier = Modifier,
    stepNumber: Int,
    state: StepState,
    isFirst: Boolean,
    isLast: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // Each line takes its own item's state, so step 1's right line and step 2's left line in
        // that example are both active.
        if (!isFirst) {
            StepLine(color = state.leftLineColor)
        }
        PassOrderSurface(
            modifier = Modifier.size(28.dp),
            shape = CircleShape,
            color = state.backgroundColor,
            border = BorderStroke(2.dp, state.borderColor),
        ) {
            Text(
                text = stepNumber.toString(),
                color = state.textColor,
                style = MaterialTheme.typography.h3,
            )
        }
        if (!isLast) {
            StepLine(color = state.rightLineColor)
        }
    }
}

@Composable
private fun RowScope.StepLine(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // The parent Row aligns children to the top, so this centers the 2dp line against the 28dp
    // circle.
    Spacer(
        modifier = modifier
            .size(width = 12.dp, height = 2.dp)
            .background(color = color)
            .align(Alignment.CenterVertically),
    )
}

@Preview(showBackground = true)
@Composable
private fun StepProgressHeaderPreview() {
    SyledexTheme {
        StepProgressHeader(
            stepCount = 2,
            currentStep = object : Step {
                override val index: Int = 1
                override val text: String = "1단계"
                override val isLastIndex: Boolean = false
            },
        )
    }
}
