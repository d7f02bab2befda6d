/*
 * Shows a phone number as three underlined groups joined by dashes, centered in a full-width
 * padded row. PhoneNumber.create parses the raw string into firstNumber, secondNumber and
 * thirdNumber, and PhoneNumberTextItem draws each group with its underline.
 */
package com.ralrarix.designsystem.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.model.PhoneNumber
import com.ralrarix.designsystem.theme.Colors

@Composable
fun PhoneNumberText(
    modifier: Modifier = Modifier,
    phone: String
) {
    // Keyed on phone, so parsing reruns only when the input string changes, not on every
    // recomposition.
    val phoneNumber = remember(phone) {
        PhoneNumber.create(phone)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Uses the Material (not Material3) body1 style as the default for every Text inside,
        // dashes included.
        ProvideTextStyle(value = MaterialTheme.typography.body1) {
            PhoneNumberTextItem(text = phoneNumber.firstNumber)
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "-"
            )
            PhoneNumberTextItem(text = phoneNumber.secondNumber)
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "-"
            )
            PhoneNumberTextItem(text = phoneNumber.thirdNumber)
        }
    }
}

@Composable
private fun PhoneNumberTextItem(text: String) {
    // The 50dp minimum width keeps short or empty groups from collapsing, so each underline is at
    // least 50dp long.
    Column(
        modifier = Modifier
            .widthIn(min = 50.dp)
            .drawBehind {
                // Drawing at y equal to the measured height puts the line along the column's
                // bottom edge, painted behind the text.
                val y = size.height
                drawLine(
                    color = Colors.gray800,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = 1.0f
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(text = text)
    }
}
