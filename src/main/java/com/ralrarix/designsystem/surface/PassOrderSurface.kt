/*
 * Renders a Box container with an optional border, a shape-clipped background and inner padding,
 * and exposes contentColor to its content through LocalContentColor. The caller's modifier comes
 * first, so its padding sits outside the border and background.
 */
package com.ralrarix.designsystem.surface

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors

@Composable
fun PassOrderSurface(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    color: Color = Colors.white,
    contentColor: Color = Colors.white,
    contentAlignment: Alignment = Alignment.Center,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    border: BorderStroke? = null,
    alpha: Float = 1f,
    content: @Composable BoxScope.() -> Unit
) {
    // Text or icons that default to LocalContentColor pick up contentColor without being passed
    // it.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
    ) {
        // Border and background come before padding, so they fill the whole shape while padding
        // insets only the content. copy replaces the color's alpha rather than scaling it, so a
        // half-transparent color with alpha 1f draws opaque.
        Box(
            modifier = modifier
                .then(if (border != null) Modifier.border(border, shape) else Modifier)
                .background(
                    color = color
                        .copy(alpha = alpha),
                    shape = shape
                )
                .clip(shape)
                .padding(contentPadding),
            contentAlignment = contentAlignment,
            content = content
        )
    }
}
