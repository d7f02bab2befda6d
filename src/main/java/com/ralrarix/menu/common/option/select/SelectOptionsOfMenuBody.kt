/*
 * Lays out a stateless Compose section for choosing a menu's options. It stacks a heading row,
 * then the list of option groups, then a full-width add button. The list shows one
 * SelectOptionsOfMenuItem per group, or a bordered placeholder when there are none. Every click is
 * handed straight to the caller's callbacks.
 */
package com.ralrarix.menu.common.option.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.item.EmptyListItem
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel

/**
 * optionGroups is drawn in the order given. The two lambdas are only forwarded, never called here.
 */
@Composable
internal fun SelectOptionsOfMenuBody(
    modifier: Modifier = Modifier,
    optionGroups: List<OptionGroupUiModel>,
    onClickAddOptionGroup: () -> Unit,
    onClickOptionGroup: (OptionGroupUiModel) -> Unit
) {
    // The outer column fills its available space with 16dp padding. It holds the heading, the list
    // and the button in that vertical order.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "옵션 선택",
                style = MaterialTheme.typography.h2
            )
            Text(text = "선택", style = MaterialTheme.typography.body2, color = Colors.gray800)
        }
        // Items are spaced 8dp apart. The vertical padding separates the list from the heading
        // above and the button below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // An empty list shows a bordered placeholder row, so the section still has visible
            // content.
            if (optionGroups.isEmpty()) {
                EmptyListItem(
                    text = "설정된 옵션이 없습니다.",
                    textColor = Colors.gray500,
                    backgroundColor = Colors.white,
                    border = BorderStroke(width = 1.dp, color = Colors.gray500)
                )
            } else {
                // Each item gets onClickOptionGroup as its onClickRemoveOption handler. All items
                // are composed at once inside a plain Column.
                optionGroups.forEach { optionGroup ->
                    SelectOptionsOfMenuItem(
                        optionGroup = optionGroup,
                        onClickRemoveOption = onClickOptionGroup
                    )
                }
            }
        }

        // The button follows the list, so it moves down as groups are added. Its click calls
        // onClickAddOptionGroup directly.
        IconAndTextButton(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_circle_add_outlined,
            iconTint = Colors.orange500,
            iconPadding = PaddingValues(end = 4.dp),
            text = "옵션 그룹 추가",
            textStyle = MaterialTheme.typography.h3,
            textPadding = PaddingValues(16.dp),
            textColor = Colors.orange500,
            borderColor = Colors.orange500,
            cornerRadius = 10.dp,
            onClick = onClickAddOptionGroup
        )

    }
}
