/*
 * Renders a search row with an icon and a phone-number text field that requests focus once when it
 * first enters composition. The caller owns the text: each edit goes up through onValueChanged
 * only if it passes the length check, and the field shows whatever value the caller passes back.
 * Focus changes are reported through onFocusChanged. A phone visual transformation formats only
 * what is displayed, not the value handed to the caller.
 */
package com.ralrarix.service.collect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.transform.rememberPhoneVisualTransformation
import com.ralrarix.service.R

@Composable
fun SearchUserByPhoneTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // remember keeps one FocusRequester across recompositions, so the modifier below and the
    // effect refer to the same object.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once per entry into composition, not on every value change, so
    // focus is taken on first display only.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_filled_sm),
            contentDescription = "",
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            tint = Colors.black
        )

        // The selection handle and highlight colours apply only to the field inside this provider.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Colors.navy500,
                backgroundColor = Colors.navy300
            )
        ) {
            BasicTextField(
                value = value,
                onValueChange = {
                    // Input is limited to fewer than 12 characters
                    if (it.length < 12) {
                        // Example: an edit giving 11 characters is passed on, while one giving 12
                        // is dropped and the field keeps its previous text. A long paste is
                        // rejected whole, not truncated.
                        onValueChanged(it)
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // This also reports the focus gained from the request made on first
                        // display.
                        onFocusChanged(it.isFocused)
                    }
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                textStyle = MaterialTheme.typography.body2,
                visualTransformation = rememberPhoneVisualTransformation(),
                decorationBox = {
                    if (value.isBlank()) {
                        // The placeholder shows while value is blank (empty or whitespace only).
                        // It is placed before it(), the inner text field.
                        Text(
                            text = "휴대폰 번호 검색",
                            color = Colors.navy300,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    it()
                }
            )
        }
    }
}

@Preview
@Composable
private fun SearchUserByPhoneTextFieldPreview() {
    // The no-op callback means the previewed text stays "1234", shown through the phone
    // transformation.
    SearchUserByPhoneTextField(
        value = "1234",
        onValueChanged = {}
    )
}
