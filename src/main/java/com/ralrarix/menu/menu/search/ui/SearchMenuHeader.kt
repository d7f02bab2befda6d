/*
 * Draws the search screen's top bar as one row: a single-line keyword field with a search icon and
 * a clear button, followed by a cancel button. It holds no state of its own. The caller passes the
 * current keyword in and gets edits back through onChangeKeyword, so the field only changes when
 * the caller feeds the new value back as searchKeyword. Clearing and cancelling are separate
 * callbacks, so the caller decides what each one does.
 */
package com.ralrarix.menu.menu.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.input.BaseOutlinedTextField
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * Every parameter except modifier is required, so the caller must supply the keyword and all three
 * handlers.
 */
@Composable
internal fun SearchMenuHeader(
    modifier: Modifier = Modifier,
    searchKeyword: String,
    onClearKeyword: () -> Unit,
    onClickCancel: () -> Unit,
    onChangeKeyword: (String) -> Unit,
) {
    // The row fills the width and keeps 8dp between children, so the text field and the cancel
    // button never touch.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.Navy500)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // weight(1f) gives the field all the width the cancel button leaves over. Keystrokes go
        // straight to onChangeKeyword. The trailing button only calls onClearKeyword and does not
        // empty the field itself, so the caller has to reset searchKeyword.
        BaseOutlinedTextField(
            modifier = Modifier
                .weight(1f)
                .background(Colors.Navy600, RoundedCornerShape(5.dp)),
            hint = "메뉴명을 입력해주세요.",
            value = searchKeyword,
            onValueChange = onChangeKeyword,
            isSingleLine = true,
            textColor = Colors.White,
            focusedBorderColor = Colors.Navy500,
            unFocusedBorderColor = Colors.Navy500,
            trailingIcon = {
                SyledexIconButton(
                    iconRes = com.ralrarix.designsystem.R.drawable.ic_cancle_filled,
                    iconSize = 24.dp,
                    padding = 12.dp,
                    backgroundColor = Color.Transparent,
                    onClick = onClearKeyword
                )
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_filled),
                    contentDescription = null,
                    tint = Colors.White
                )
            },
            imeAction = ImeAction.Search,
        )
        // This is the row's second child and is measured at its own size, which is what lets the
        // field's weight take the remaining space.
        PassOrderButton(
            onClick = onClickCancel,
            backgroundColor = Colors.Navy500,
            contentPadding = PaddingValues(12.dp)
        ) {
            Text(text = "취소", color = Colors.White)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchMenuHeaderPreview() {
    SyledexTheme {
        // Empty no-op handlers let the header render in the preview without any screen state.
        SearchMenuHeader(
            searchKeyword = "",
            onClearKeyword = {},
            onClickCancel = {},
            onChangeKeyword = {}
        )
    }
}
