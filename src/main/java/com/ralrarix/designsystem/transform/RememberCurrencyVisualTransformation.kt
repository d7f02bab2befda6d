/*
 * Gives composables one remembered currency transformation. In inspection mode, such as previews,
 * it returns VisualTransformation.None so raw text is shown.
 */
@file:JvmName("CurrencyVisualTransformationKt")

package com.ralrarix.designsystem.transform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.input.VisualTransformation

@Composable
public fun rememberCurrencyVisualTransformation(): VisualTransformation {
    val inspectionMode = LocalInspectionMode.current

    // The remember has no key, so the mode seen on first composition is kept for as long as this
    // call stays in the composition.
    return remember {
        when {
            inspectionMode -> VisualTransformation.None
            else -> CurrencyVisualTransformation()
        }
    }
}
