/*
 * Draws a full-width, fixed-height placeholder for an empty list: a PassOrderSurface holding a
 * column with an optional icon above optional text. Each child is drawn only when its argument is
 * non-null, so a call with neither gives an empty box of the given height. Shape, colours, sizes
 * and border go straight from the parameters to the surface, icon and text.
 */
package com.ralrarix.designsystem.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * Defaults read MaterialTheme, so the shape and body1 style follow the surrounding theme, such as
 * SyledexTheme; with no theme above, Material's built-in values apply.
 */
@Composable
fun EmptyListItem(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    height: Dp = 128.dp,
    @DrawableRes icon: Int? = null,
    iconColor: Color = Colors.White,
    iconSize: Dp = 16.dp,
    text: String? = null,
    textStyle: TextStyle = MaterialTheme.typography.body1 ,
    textColor: Color = Colors.White,
    backgroundColor: Color = Color.Unspecified,
    border: BorderStroke? = null
) {
    // The caller's modifier comes first and fillMaxWidth and height are appended after it, so a
    // size the caller sets is applied first and bounds these.
    PassOrderSurface(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        shape = shape,
        color = backgroundColor,
        border = border
    ) {
        // spacedBy puts the 4 dp gap only between children, so it appears only when both icon and
        // text are shown.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            icon?.let {
                // The content description is the same fixed English string whatever text is
                // passed.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "Empty List",
                    modifier = Modifier.size(iconSize),
                    tint = iconColor
                )
            }

            text?.let {
                Text(
                    text = it,
                    color = textColor,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Only text is passed, so the preview shows the default 128 dp item with white text and no icon.
 */
@Preview(showSystemUi = true)
@Composable
private fun EmptyListItemPreview() {
    SyledexTheme {
        EmptyListItem(
            text = "Test"
        )
    }
}
