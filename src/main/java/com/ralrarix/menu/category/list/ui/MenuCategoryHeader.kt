/*
 * Lays out a full-width header row with two buttons pushed to its trailing edge. Each button
 * passes its click straight to a callback from the caller, and the row keeps no state, so the
 * caller decides what each click does. A preview renders the header inside the app theme with
 * no-op callbacks.
 */
package com.ralrarix.menu.category.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.ui.list.MenuHeaderButton

@Composable
fun MenuCategoryHeader(
    modifier: Modifier = Modifier,
    onClickChangeSequence: () -> Unit,
    onClickAddCategory: () -> Unit,
) {
    // The caller's modifier is applied first, then full width and 8 dp padding. With
    // Arrangement.End, any spare width sits to the left of the buttons.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MenuHeaderButton(text = "순서변경", onClick = onClickChangeSequence)
        // This 4 dp spacer is the only gap between the two buttons.
        Spacer(Modifier.width(4.dp))
        MenuHeaderButton(text = "카테고리 추가", onClick = onClickAddCategory)
    }
}

@Preview
@Composable
private fun MenuCategoryHeaderPreview() {
    SyledexTheme {
        MenuCategoryHeader(
            onClickChangeSequence = {},
            onClickAddCategory = {},
        )
    }
}
