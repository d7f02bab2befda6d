/*
 * Keeps one composable lambda that draws a text label in the theme's h3 style, as the row content
 * of a button.
 */
package com.ralrarix.menu.common.option.add.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Because this is an object, its lambda is built once and shared by every caller.
 */
object ComposableSingletonsAddOptionsOfMenuScreen {
    // Label shown inside the apply button.
    @Suppress("UNCHECKED_CAST")
    internal val applyButtonLabel: @Composable RowScope.() -> Unit = composableLambdaInstance(
        key = -586284816,
        tracked = false,
        block = @Composable fun RowScope.() {
            // The style is read from the surrounding MaterialTheme, so the label follows the
            // active theme.
            Text(text = "적용", style = MaterialTheme.typography.h3)
        }
    ) as @Composable RowScope.() -> Unit
}
