/*
 * Renders a string as one underlined span in the given color, size and weight, and makes it
 * tappable only when a click handler is supplied. The styled text is built in
 * buildAnnotatedString, and the handler's nullity then picks plain Text or ClickableText.
 */
package com.ralrarix.designsystem.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ralrarix.designsystem.theme.Colors

@Composable
fun PassOrderClickableText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 14.sp,
    weight: FontWeight = FontWeight.Normal,
    color: Color = Colors.navy480,
    onClick: (() -> Unit)? = null
) {
    val clickableText = buildAnnotatedString {
        val index = pushStyle(
            style = SpanStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = weight,
                textDecoration = TextDecoration.Underline
            )
        )
        try {
            append(text)
        } finally {
            // Popping in finally closes the pushed span even if append throws, keeping the
            // builder's style stack balanced.
            pop(index)
        }
    }
    // ClickableText hands its callback a character offset that is dropped here, so a tap anywhere
    // on the text calls onClick.
    when (onClick) {
        null -> Text(modifier = modifier, text = clickableText)
        else -> ClickableText(modifier = modifier, text = clickableText, onClick = { onClick() })
    }
}
