/*
 * Wraps the Material 3 Switch with design-system colors, drawing each state's border in its track
 * color, and registers a themed preview with Showkase.
 */
package com.ralrarix.designsystem.switch_

import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.android.showkase.annotation.ShowkaseComposable

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * Because modifier comes before the required checked parameter, callers pass checked and
 * onCheckedChange by name, as the preview does.
 */
@Suppress("ModifierMissing")
@Composable
fun PassOrderSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    checkedThumbColor: Color = Colors.white,
    checkedTrackColor: Color = Colors.orange500,
    uncheckedThumbColor: Color = Colors.white,
    uncheckedTrackColor: Color = Colors.gray400
) {
    // The switch keeps no state of its own: it shows checked as given and only reports taps
    // through onCheckedChange.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = checkedThumbColor,
            checkedTrackColor = checkedTrackColor,
            checkedBorderColor = checkedTrackColor,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = uncheckedTrackColor
        )
    )
}

@ShowkaseComposable(group = "component", name = "switchDefault")
@Preview
@Suppress("ModifierMissing")
@Composable
private fun PassOrderSwitchPreview() {
    SyledexTheme {
        // With a no-op callback the preview switch stays on when tapped.
        PassOrderSwitch(checked = true, onCheckedChange = {})
    }
}
