/*
 * Draws one option row of a group, with status and name on the left and the price on the right,
 * inside a rounded gray border. A tap reports the option itself to the caller.
 */
package com.ralrarix.menu.option.modify.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.option.item.OptionStatusAndName
import com.ralrarix.ui.model.ui.option.OptionUiModel

/**
 * One option of the group: its status chips, name and price; a tap opens its state sheet.
 */
@Composable
internal fun ModifyOptionItem(
    modifier: Modifier = Modifier,
    option: OptionUiModel,
    onClick: (OptionUiModel) -> Unit
) {
    // Modifier order matters here. The border is drawn at the outer edge, the clickable area
    // covers the whole bordered row, and the 12dp padding sits inside it, so taps on the padding
    // count too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, Colors.gray500), RoundedCornerShape(5.dp))
            .clickable { onClick(option) }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the status and name take the space left over after the price, so the
        // price always keeps its full width.
        OptionStatusAndName(
            modifier = Modifier.weight(1f),
            option = option
        )
        Text(
            text = "${option.optionPrice.toMoneyFormat()}원",
            style = MaterialTheme.typography.h2
        )
    }
}
