/*
 * Labelled slider: a row with the label and the current value sits above a Material Slider in the
 * project's orange and grey. The caller holds the value as an Int, shown as text and given to the
 * slider as a Float. Moves go straight to onValueChange, so the display changes only when the
 * caller feeds a new value back.
 */
package com.ralrarix.designsystem.slider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors

/**
 * A labelled slider showing its current value; every move is reported as the slider's Float.
 */
@Composable
fun PassOrderSlider(
    modifier: Modifier = Modifier,
    label: String,
    value: Int,
    onValueChange: (Float) -> Unit,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The weight pushes the value text to the right edge; both texts turn gray500 when
            // disabled.
            Text(
                modifier = Modifier.weight(1f),
                text = label,
                style = MaterialTheme.typography.body2,
                color = if (enabled) Colors.gray800 else Colors.gray500,
            )
            Text(
                text = value.toString(),
                style = MaterialTheme.typography.body2,
                color = if (enabled) Colors.orange500 else Colors.gray500,
            )
        }
        // With the default 0f..1f range an Int value can only sit at either end; steps counts the
        // stops between the ends, e.g. range 0f..10f with steps 9 snaps to every whole number.
        Slider(
            value = value.toFloat(),
            onValueChange = onValueChange,
            enabled = enabled,
            valueRange = valueRange,
            steps = steps,
            colors = SliderDefaults.colors(
                thumbColor = Colors.orange500,
                activeTrackColor = Colors.orange500,
                inactiveTrackColor = Colors.gray400,
            ),
        )
    }
}
