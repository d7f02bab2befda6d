/*
 * Draws a clickable text label in white body1 style, with a white 1 dp border rounded at 5 dp and
 * 8 dp of space between the border and the text.
 */
package com.ralrarix.menu.common.ui.list

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

@Composable
internal fun MenuHeaderButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. Because clickable comes first, the tap area covers the border
    // and padding too. Padding comes after the border, so it adds space inside the border rather
    // than outside it.
    Text(
        modifier = modifier
            .clickable(
                onClick = onClick
            )
            .border(
                width = 1.dp,
                color = Colors.white,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(8.dp),
        text = text,
        style = MaterialTheme.typography.body1,
        color = Colors.white
    )
}
