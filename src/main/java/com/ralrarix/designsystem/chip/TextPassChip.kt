/*
 * Renders a text label inside a PassChip. Every styling argument is passed to the chip unchanged,
 * and a single Text in the chip's contentColor is its content.
 */
package com.ralrarix.designsystem.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

@Composable
fun TextPassChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = PaddingValues(12.dp, 8.dp),
    backgroundColor: Color = Colors.navy500,
    border: BorderStroke = BorderStroke(1.dp, backgroundColor),
    contentColor: Color = Colors.white,
    elevation: Float = 1F,
    text: String,
    textStyle: TextStyle) {
    PassChip(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        contentPadding = contentPadding,
        backgroundColor = backgroundColor,
        border = border,
        contentColor = contentColor,
        alpha = elevation) {
        // The text color is set explicitly from contentColor, and textStyle supplies the rest of
        // the styling.
        Text(
            text = text,
            color = contentColor,
            style = textStyle
        )
    }
}
