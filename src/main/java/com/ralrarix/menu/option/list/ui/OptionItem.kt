/*
 * Displays one option group as an optional status chip, then the group name, then a summary of its
 * options built by generateOptionTextWithStatus. Only the chip sits inside the Row, so the
 * caller's layout places the name and summary.
 */
package com.ralrarix.menu.option.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.list.MenuItemChip
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.generateOptionTextWithStatus

@Composable
fun OptionItem(
    modifier: Modifier = Modifier,
    optionGroup: OptionGroupUiModel,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Any status other than NORMAL shows the chip. With NORMAL the Row is still emitted but
        // stays empty.
        if (optionGroup.status != MenuStateType.NORMAL) {
            MenuItemChip(
                text = "매장 기본 메뉴",
                color = Colors.orange500
            )
        }
    }
    Text(
        text = optionGroup.name,
        color = Colors.white,
        style = MaterialTheme.typography.h2
    )
    // A null or empty list skips both the spacer and the summary, so no 8 dp gap is left under the
    // name. This check also guarantees the later non-null assertion holds.
    if (optionGroup.options?.isNotEmpty() == true) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = optionGroup.options!!.generateOptionTextWithStatus(),
            color = Colors.white,
            style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.Normal)
        )
    }
}
