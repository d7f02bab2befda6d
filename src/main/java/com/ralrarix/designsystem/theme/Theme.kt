/*
 * Applies this module's Typography to content through MaterialTheme, so colours and shapes keep
 * MaterialTheme's own defaults.
 */
package com.ralrarix.designsystem.theme

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
public fun SyledexTheme(
    context: Context = LocalContext.current,
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        typography = Typography,
        content = content,
    )
}
