/*
 * Renders the header's toggle as one Text. Its rounded background is green500 when isOn and
 * gray700 otherwise, and its size comes from applyCustomTextSize with the passed Context and
 * customFontSize or its default.
 */
package com.syledex.passorder_boss.main

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel

/**
 * An on/off indicator of the header: shows onLabel while on and offLabel while off. A tap asks for
 * the opposite state through onAlarmFlagChanged; the shown state changes only when isOn does.
 */
@Composable
fun StoreStatusButton(
    onLabel: String,
    offLabel: String,
    context: Context,
    isOn: Boolean,
    customFontSize: FontSizeUiModel?,
    onAlarmFlagChanged: (Boolean) -> Unit
) {
    val fontSize = customFontSize ?: FontSizeUiModel.default

    // The outer vertical padding lies outside the colored, clickable area. After fillMaxHeight,
    // wrapContentHeight keeps the text at its own height and centers it vertically. The click
    // sends !isOn as read in this composition. So a tap while isOn is false sends true, and a
    // second tap before the caller recomposes sends true again.
    Text(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 4.dp)
            .background(
                color = if (isOn) Colors.green500 else Colors.gray700,
                shape = RoundedCornerShape(5.dp)
            )
            .clickable { onAlarmFlagChanged(!isOn) }
            .wrapContentHeight()
            .padding(horizontal = 8.dp),
        text = if (isOn) onLabel else offLabel,
        color = Colors.white,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2.applyCustomTextSize(
            context,
            fontSize.isUseCustomFont,
            fontSize.tabFontSize
        )
    )
}
