/*
 * Renders the option groups of a menu being modified as a padded column. If the list has entries,
 * each group becomes one bordered card. If it is empty, a single placeholder item with a fixed
 * message is shown instead. Each card shows the group name as a heading, plus one body line from
 * generateOptionTextWithStatus when the group's options are non-null.
 */
package com.ralrarix.menu.menu.modify.main.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.item.EmptyListItem
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.generateOptionTextWithStatus

@Composable
fun ModifyMenuOptionGroupBody(
    modifier: Modifier = Modifier,
    options: List<OptionGroupUiModel>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (options.isNotEmpty()) {
            // Cards appear in list order, separated by the parent column's 8dp spacing.
            options.forEach { model -> ModifyMenuOptionGroupItem(model = model) }
        } else {
            // The placeholder keeps the section from rendering blank when no groups exist.
            EmptyListItem(
                modifier = Modifier.fillMaxWidth(),
                text = "설정된 옵션이 없습니다.",
                textStyle = MaterialTheme.typography.body1,
                textColor = Colors.gray500,
                backgroundColor = Colors.white,
                border = BorderStroke(1.dp, Colors.gray500)
            )
        }
    }
}

@Composable
private fun ModifyMenuOptionGroupItem(
    modifier: Modifier = Modifier,
    model: OptionGroupUiModel
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Colors.gray500, RoundedCornerShape(5.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = model.name, style = MaterialTheme.typography.h2)

        // A null options list omits the second line, but an empty non-null list still calls the
        // generator.
        model.options?.let { optionList ->
            Text(
                text = optionList.generateOptionTextWithStatus(),
                style = MaterialTheme.typography.body2
            )
        }
    }
}
