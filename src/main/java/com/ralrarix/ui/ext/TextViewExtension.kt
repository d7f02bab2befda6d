/*
 * Styles TextViews: colors several ranges with one color, applies a text appearance on old and new
 * API levels, and sets text color or size.
 */
package com.ralrarix.ui.ext

import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.ralrarix.designsystem.R

fun TextView.setMultipleHighlightedText(
    fullText: String,
    highLightIndex: List<HighLightIndex>,
    colorId: Int? = null,
) {
    // With no ranges the plain text is set and no color is resolved.
    if (highLightIndex.isEmpty()) return run { text = fullText }

    // Uses Navy500 when colorId is null; all ranges share this color.
    val color = ContextCompat.getColor(
        context,
        colorId ?: R.color.Navy500,
    )
    val spannableString = SpannableStringBuilder(fullText)
    // Each range gets its own span; indices must lie within fullText or setSpan throws.
    highLightIndex.forEach { (startInclusiveIndex, endExclusiveIndex) ->
        spannableString.setSpan(
            ForegroundColorSpan(color),
            startInclusiveIndex,
            endExclusiveIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    text = spannableString
}

fun TextView.changeStyle(style: Int) {
    // Below API 23 only the Context-taking setTextAppearance exists.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, style)
    } else {
        setTextAppearance(style)
    }
}

fun TextView.setColor(@ColorRes colorId: Int) {
    this.setTextColor(
        ContextCompat.getColor(
            context,
            colorId,
        )
    )
}

/**
 * The value is taken as raw pixels, while setSpSize scales it by the user's font size setting.
 */
fun TextView.setPxSize(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}

fun TextView.setSpSize(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
}
