/*
 * Draws a fixed top section in a column: a header with a back action, then a larger section title,
 * then a divider that closes the section.
 */
package com.ralrarix.menu.menu.modify.options.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.ui.component.header.SingleTextHeader

@Composable
fun ModifyOptionsOfMenuHeader(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    // The caller's modifier applies only to this outer column; the children keep their own
    // modifiers.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        SingleTextHeader(
            text = "메뉴 수정",
            onBackPressed = onBackPressed
        )
        // Padded 16dp on every side and styled with the theme's h2 typography, set apart from the
        // header above.
        Text(
            "옵션 설정",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h2
        )
        BaseHorizontalDivider()
    }
}
