/*
 * Draws a clickable icon button in Compose. A Box gets the background colour and the click
 * handler, holds a tinted drawable icon, and can stack extra caller content in the same box.
 */
package com.ralrarix.designsystem.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.theme.Colors

@Composable
fun SyledexIconButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    iconSize: Dp = 16.dp,
    iconTint: Color = Colors.white,
    padding: Dp = 24.dp,
    alignment: Alignment = Alignment.Center,
    @DrawableRes iconRes: Int,
    backgroundColor: Color = Colors.orange500,
    showContent: Boolean = false,
    content: @Composable (BoxScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.background(backgroundColor).clickable(
            onClick = onClick
        ),
        contentAlignment = alignment
    ) {
        // The padding sits on the icon, not the Box, so it sets the button's size when the
        // modifier leaves it free: with the defaults, 24 + 16 + 24 gives a 64dp square.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.padding(padding).size(iconSize),
            tint = iconTint
        )
        // Content is drawn only when it is given and showContent is true. It comes after the icon,
        // so it layers above it with the same alignment.
        if (content != null && showContent) {
            content()
        }
    }
}
