/*
 * Composable header row that invites the user to create a new option group: a prompt label fills
 * the spare width and an orange icon-and-text button on the right forwards taps to
 * onClickAddOptionGroups; it holds no state of its own.
 */
package com.ralrarix.menu.common.option.add.ui

import androidx.compose.foundation.layout.Arrangement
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

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.theme.Colors

@Composable
fun AddOptionsOfMenuHeader(
    modifier: Modifier = Modifier,
    onClickAddOptionGroups: () -> Unit,
) {
    // Only start padding is set on the row; the button's own 16dp padding supplies the spacing at
    // the end.
    Row(
        modifier.fillMaxWidth().padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all width left after the button, so the button sits at the
        // row's end.
        Text(
            "새로운 옵션 그룹이 필요한가요?",
            style = MaterialTheme.typography.h3,
            modifier = Modifier.weight(1f),
        )
        // Icon and text both use orange500, and the text shares the label's h3 style.
        IconAndTextButton(
            modifier = Modifier.padding(16.dp),
            iconRes = R.drawable.ic_circle_add_filled,
            text = "옵션 그룹 만들기",
            textStyle = MaterialTheme.typography.h3,
            padding = PaddingValues(end = 4.dp),
            iconTint = Colors.orange500,
            textColor = Colors.orange500,
            backgroundColor = Color.Unspecified,
            onClick = onClickAddOptionGroups,
        )
    }
}
