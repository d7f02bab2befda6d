/*
 * Wraps the Material Button in the project's navy colours with no elevation; shape, border,
 * padding and the RowScope content pass through unchanged.
 */
package com.ralrarix.designsystem.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.ralrarix.designsystem.theme.Colors

/**
 * Flat button filled with backgroundColor, or with disabledBackgroundColor while not enabled; the
 * content is laid out in a row.
 */
@Composable
fun PassOrderButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.small,
    backgroundColor: Color = Colors.navy500,
    disabledBackgroundColor: Color = Colors.navy400,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // A null elevation removes the shadow in every state, pressed included; only the background
    // colours are overridden, so the content colours keep the buttonColors defaults.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = disabledBackgroundColor,
        ),
        contentPadding = contentPadding,
        content = content,
    )
}
