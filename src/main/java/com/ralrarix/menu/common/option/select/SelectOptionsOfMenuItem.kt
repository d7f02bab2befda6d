package com.ralrarix.menu.common.option.select

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.generateOptionTextWithStatus

/**
 * Draws one chosen option group as a bordered row and passes the whole group to the callback on
 * removal; it holds no state, so the caller decides what removal does.
 */
@Composable
fun SelectOptionsOfMenuItem(
    modifier: Modifier = Modifier,
    optionGroup: OptionGroupUiModel,
    onClickRemoveOption: (OptionGroupUiModel) -> Unit
) {
    // The border sits on the outer row, so the text column and the remove label share one rounded
    // outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Colors.gray500, RoundedCornerShape(5.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the column all width left after the remove label, keeping that label at
        // the right edge however long the text is.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = optionGroup.name,
                style = MaterialTheme.typography.h2
            )
            // When options is null this second line is skipped, leaving only the group name.
            optionGroup.options
                ?.let { options ->
                    Text(
                        text = options.generateOptionTextWithStatus(),
                        style = MaterialTheme.typography.body2
                    )
                }
        }
        // Padding comes after clickable, so the 16 dp around the label is part of the tap area.
        Text(
            modifier = Modifier
                .clickable { onClickRemoveOption(optionGroup) }
                .padding(16.dp),
            text = "해제",
            style = MaterialTheme.typography.body2
        )
    }
}
