/*
 * Builds the header button from a Column whose modifier chain sets its height, rounded background
 * and touch area, then sizes both texts with applyCustomTextSize. A null customFontSize falls back
 * to FontSizeUiModel.default, so there is always a size source.
 */
package com.syledex.passorder_boss.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel

/**
 * A header button: a bold title with an optional caption below it on the given background. The
 * whole button is the touch area.
 */
@Composable
fun StoreButton(
    title: String,
    content: String,
    buttonBackgroundColor: Color,
    customFontSize: FontSizeUiModel?,
    onButtonClick: () -> Unit
) {
    val context = LocalContext.current
    // Title and caption pass the same isUseCustomFont and tabFontSize; only their base styles, h3
    // and caption, differ.
    val fontSize = customFontSize ?: FontSizeUiModel.default

    // Modifier order matters here. The first vertical padding lies outside the background and the
    // click area, while the last padding lies inside both, so the space around the text is still
    // colored and clickable.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 4.dp)
            .background(color = buttonBackgroundColor, shape = RoundedCornerShape(5.dp))
            .clickable { onButtonClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Colors.white,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.applyCustomTextSize(
                context,
                fontSize.isUseCustomFont,
                fontSize.tabFontSize
            )
        )
        // isNotBlank drops an empty or whitespace-only caption, so "" or " " renders the title
        // alone.
        if (content.isNotBlank()) {
            Text(
                text = content,
                color = Colors.white,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.applyCustomTextSize(
                    context,
                    fontSize.isUseCustomFont,
                    fontSize.tabFontSize
                )
            )
        }
    }
}
