/*
 * Tells whether the screen is in portrait orientation, read from the current Configuration by
 * default.
 */
package com.ralrarix.designsystem.util

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun rememberIsPortraitScreen(configuration: Configuration = LocalConfiguration.current): Boolean {
    return remember(configuration.orientation) {
        // Landscape or undefined orientation yields false.
        configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }
}
