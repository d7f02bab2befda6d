package com.ralrarix.ui.ext

import android.content.Context

import androidx.compose.ui.text.TextStyle

/**
 * The user's own text size (in px, from the font size setting) replaces the style's size only
 * while the custom size is switched on; otherwise the style is returned as it is.
 */
fun TextStyle.applyCustomTextSize(
    context: Context,
    isApplyCustomTextSize: Boolean,
    fontSize: Int,
): TextStyle =
    if (isApplyCustomTextSize) copy(fontSize = fontSize.pxToSp(context)) else this

/**
 * Same as the extension, for callers that pass the style first.
 */
@JvmName("applyCustomTextSizeTo")
fun applyCustomTextSize(
    style: TextStyle,
    context: Context,
    isApplyCustomTextSize: Boolean,
    fontSize: Int,
): TextStyle = style.applyCustomTextSize(context, isApplyCustomTextSize, fontSize)
