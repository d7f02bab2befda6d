/*
 * Composable that draws an info banner: a full-width, rounded gray row with an orange info icon
 * followed by the given message. The caller's modifier comes first in the chain, so any size or
 * spacing it sets is combined with the fill, background and inner padding added here.
 */
package com.ralrarix.ui.component.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.theme.Colors

@Composable
fun BaseInfoHeader(
    modifier: Modifier = Modifier,
    message: String
) {

    // The background is applied before the padding, so the gray rounded shape also covers the
    // 12dp/8dp inset around the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.Gray350,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_filled),
            contentDescription = "Information",
            tint = Colors.Orange500
        )

        // The 8dp start padding keeps the message apart from the icon, and the text uses the body1
        // style.
        Text(
            text = message,
            modifier = Modifier
                .padding(
                    start = 8.dp
                ),
            style = MaterialTheme.typography.body1
        )
    }
}
