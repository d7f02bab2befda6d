/*
 * Draws a full-width header with a title on the left, an optional orange icon-and-text button on
 * the right, and a gray divider underneath. The caller's modifier applies only to the outer
 * column.
 */
package com.ralrarix.ui.component.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.theme.Colors

/**
 * showButton only decides whether the button is composed, so callers still pass iconRes,
 * buttonText and onClick when it is false.
 */
@Composable
fun TitleAndButtonHeader(
    modifier: Modifier = Modifier,
    showButton: Boolean,
    title: String,
    @DrawableRes iconRes: Int,
    buttonText: String,
    onClick: () -> Unit
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // SpaceBetween pushes the button to the right edge, and without the button the title stays at
    // the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h2
        )
        // When false, nothing fills the button's place, so the title's 16dp padding alone sets the
        // row height.
        if (showButton)
            // The 16dp end padding matches the title's 16dp inset, so both sides of the row are
            // indented equally.
            IconAndTextButton(
                Modifier.padding(end = 16.dp),
                text = buttonText,
                iconRes = iconRes,
                iconTint = Colors.orange500,
                iconPadding = PaddingValues(end = 4.dp),
                padding = PaddingValues(vertical = 16.dp),
                textColor = Colors.orange500,
                backgroundColor = Color.Unspecified,
                borderColor = Color.Unspecified,
                onClick = onClick
            )
    }
    HorizontalDivider(color = Colors.gray500)
}
