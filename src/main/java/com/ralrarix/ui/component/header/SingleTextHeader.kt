/*
 * Composable top bar: a full-width box with a back button at the start edge and a title centered
 * across the whole width. The button calls the caller's onBackPressed. The title keeps the h2
 * style but uses fontSize, which defaults to h2's own size.
 */
package com.ralrarix.ui.component.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.theme.Colors

@Composable
fun SingleTextHeader(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = MaterialTheme.typography.h2.fontSize,
    onBackPressed: () -> Unit
) {

    // The spot color is transparent, so the 10dp elevation shows only its ambient shadow.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 10.dp,
                spotColor = Color.Transparent
            ),
        contentAlignment = Alignment.TopStart
    ) {
        SyledexIconButton(
            Modifier.align(Alignment.CenterStart),
            iconTint = Colors.Black,
            iconRes = R.drawable.ic_arrow_left_outlined,
            backgroundColor = Colors.White,
            onClick = onBackPressed
        )

        // The title is aligned to the Box's center rather than placed after the button, so it
        // stays centered on the full width whatever the button's size.
        Text(
            text,
            modifier = Modifier
                .align(Alignment.Center),
            style = MaterialTheme.typography.h2.copy(fontSize = fontSize)
        )
    }
}
