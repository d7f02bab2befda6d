/*
 * Remembers one phone transformation per call site. In inspection mode, such as previews, it
 * returns VisualTransformation.None so raw digits render.
 */
@file:JvmName("PhoneVisualTransformationKt")

package com.ralrarix.designsystem.transform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.input.VisualTransformation

@Composable
public fun rememberPhoneVisualTransformation(): VisualTransformation {
    val inspectionMode = LocalInspectionMode.current

    // Without a key, the first inspectionMode value decides the result for this call's lifetime.
    return remember {
        when {
            inspectionMode -> VisualTransformation.None
            else -> PhoneVisualTransformation()
        }
    }
}
