/*
 * Converts a pixel count to an sp TextUnit by dividing by scaledDensity, so 30 px at density 2
 * gives 15.sp; any exception gives 0.sp.
 */
package com.ralrarix.ui.ext

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@SuppressLint("UseKtx")
fun Int.pxToSp(context: Context): TextUnit = try {
    (this / context.resources.displayMetrics.scaledDensity).sp
} catch (e: Exception) {
    0f.sp
}
