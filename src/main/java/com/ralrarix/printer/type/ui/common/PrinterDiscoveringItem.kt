/*
 * Composable that draws one line of caller-supplied text, centred in a full-width rounded gray
 * card and always coloured with the success colour whatever the text says.
 */
package com.ralrarix.printer.type.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors

@Composable
fun PrinterDiscoveringItem(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The caller's modifier comes first, then order matters: the first 4dp vertical padding sits
    // outside the background, so stacked items get gaps between gray cards, while the later 12dp
    // padding lies inside the fill around the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(Colors.gray350, RoundedCornerShape(5.dp))
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body2,
            color = Colors.success
        )
    }
}
