/*
 * Lays out a title and a description side by side in one full-width, vertically centred row, with
 * a horizontal divider line drawn across its top and bottom edges.
 */
package com.ralrarix.designsystem.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors

/**
 * Each text takes its own style and colour; dividerWidth is a stroke width in pixels rather than
 * Dp, so its thickness on screen varies with screen density.
 */
@Composable
fun TitleAndDescText(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.body2,
    titleColor: Color = Colors.black,
    desc: String,
    descStyle: TextStyle = MaterialTheme.typography.body1,
    descColor: Color = Colors.black,
    spacing: Dp = 12.dp,
    padding: PaddingValues = PaddingValues(vertical = 12.dp),
    dividerWidth: Float = 1f,
    dividerColor: Color = Colors.gray500,
) {
    // drawBehind comes before padding, so the lines span the full row bounds, padding included,
    // while the texts sit inside it; the default 12.dp vertical padding keeps them clear of the
    // lines.
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // Divider lines along the top and bottom edges
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = dividerWidth
                )
                // The stroke is centred on the edge, so half its width falls outside the row
                // bounds.
                drawLine(
                    color = dividerColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = dividerWidth
                )
            }.padding(padding),
    ) {
        Text(
            text = title,
            color = titleColor,
            style = titleStyle,
        )
        // The only gap between the two texts; 0.dp puts them edge to edge.
        Spacer(Modifier.width(spacing))

        Text(
            text = desc,
            color = descColor,
            style = descStyle,
        )
    }

}
