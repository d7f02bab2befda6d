/*
 * Renders a full-width header row with two buttons, one to change the order and one to add an
 * option group. It holds no state and only forwards each click to the lambda the caller passes.
 */
package com.ralrarix.menu.option.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.menu.common.ui.list.MenuHeaderButton

@Composable
fun OptionGroupHeader(
    modifier: Modifier = Modifier,
    onClickChangeSequence: () -> Unit,
    onClickAddOptionGroup: () -> Unit,
) {
    // Arrangement.End pushes both buttons to the trailing edge of the full-width row, so any spare
    // width stays on the leading side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MenuHeaderButton(
            text = "순서변경",
            onClick = onClickChangeSequence
        )
        Spacer(modifier = Modifier.width(4.dp))
        MenuHeaderButton(
            text = "옵션 추가",
            onClick = onClickAddOptionGroup
        )
    }
}
