/*
 * Builds a chip as a PassOrderSurface with the given shape, colors, border and alpha. Inside it, a
 * Row centers the caller's content both ways within contentPadding. Click handling is added only
 * when onClick is non-null and is marked with the Button role for accessibility; otherwise the
 * chip is display-only.
 */
package com.ralrarix.designsystem.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors

/**
 * Pill-shaped chip whose border defaults to backgroundColor, so it is invisible unless a different
 * border is passed.
 */
@Composable
fun PassChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = CircleShape,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    backgroundColor: Color = Colors.navy500,
    border: BorderStroke = BorderStroke(1.dp, backgroundColor),
    contentColor: Color = Colors.white,
    alpha: Float = 1f,
    content: @Composable RowScope.() -> Unit,
) {
    PassOrderSurface(
        modifier = modifier
            .then(
                onClick?.let {
                    // The clickable is chained after the caller's modifier, so padding set in
                    // modifier falls outside the touch area, while contentPadding is applied
                    // inside the surface and is part of it.
                    Modifier.clickable(
                        role = Role.Button,
                        onClick = it
                    )
                } ?: Modifier
            ),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
        alpha = alpha,
    ) {
        // Arrangement.Center only matters when the chip is wider than its content, for example
        // with a fixed or fill width set through modifier.
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
