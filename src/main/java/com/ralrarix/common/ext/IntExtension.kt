package com.ralrarix.common.ext

import android.content.Context

/**
 * dp to pixels with the display density of the context, rounded to the nearest pixel.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Pixels to dp with the display density of the context, rounded to the nearest dp.
 */
fun Int.pxToDp(context: Context): Int = (this / context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Left-pads with zeros to the given length, e.g. 5 gives "05"; longer numbers are left as they are.
 */
fun Int.padStartWithZeros(length: Int = 2): String = toString().padStart(length, '0')

/**
 * Groups thousands, e.g. 12500 gives "12,500"; null gives an empty string, as for Float?.
 */
fun Int?.toMoneyFormat(): String = this?.let { String.format("%,d", it) } ?: ""
