/*
 * Shows body1 text inside a circle-shaped PassChip filled with the given color. The chip has a
 * fixed 8 dp horizontal and 4 dp vertical content padding.
 */
package com.ralrarix.menu.common.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.chip.PassChip

@Composable
fun MenuItemChip(
    modifier: Modifier = Modifier,
    text: String,
    values: PaddingValues = PaddingValues(bottom = 12.dp),
    color: Color
) {
    // The values padding is added to the caller's modifier before it reaches the chip. By default
    // it leaves 12 dp below the chip, separate from the fixed content padding.
    PassChip(
        modifier = modifier.padding(values),
        shape = CircleShape,
        contentPadding = PaddingValues(
            horizontal = 8.dp,
            vertical = 4.dp
        ),
        backgroundColor = color
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1
        )
    }
}
