/*
 * Builds a stateless Compose screen for choosing option groups for a menu. The caller supplies the
 * group list and every callback, so check states and confirmation live outside this function and a
 * change only shows once the caller passes a new list. A two-part header sits on top and a confirm
 * button at the bottom. The body shows either an empty placeholder or a scrolling list of the
 * groups.
 */
package com.ralrarix.menu.common.option.add.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.item.EmptyListItem
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel

/**
 * Check events pass straight through to each list row; this function keeps no selection of its
 * own.
 */
@Composable
fun AddOptionsOfMenuScreen(
    modifier: Modifier = Modifier,
    optionGroups: List<OptionGroupUiModel>,
    onBackPressed: () -> Unit,
    onClickAddOptionGroup: () -> Unit,
    onCheckOptionGroup: (OptionGroupUiModel, Boolean) -> Unit,
    onCheckOption: (String, String, Boolean) -> Unit,
    onClickConfirm: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                // Inside the Column the title header with back navigation comes first, and the
                // add-group header is stacked below it.
                SingleTextHeader(
                    text = "옵션 그룹을 선택해주세요.",
                    onBackPressed = onBackPressed
                )
                AddOptionsOfMenuHeader(
                    onClickAddOptionGroups = onClickAddOptionGroup
                )
            }
        },
        bottomBar = {
            PassOrderButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                onClick = onClickConfirm,
                backgroundColor = Colors.navy500,
                contentPadding = PaddingValues(16.dp)
            ) {
                // The confirm button only calls onClickConfirm; collecting what was chosen is left
                // to the caller.
                Text(text = "완료")
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // An empty list shows a bordered placeholder instead of the LazyColumn, so a list
                // with no groups never gets built.
                if (optionGroups.isEmpty()) {
                    EmptyListItem(
                        text = "저장된 옵션 그룹이 없습니다.",
                        border = BorderStroke(1.dp, Colors.gray500),
                        backgroundColor = Colors.white,
                        textColor = Colors.gray500
                    )
                } else {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        contentPadding = PaddingValues(bottom = 30.dp)
                    ) {
                        // Each row is keyed by its group id, so ids must be unique; a list of
                        // three groups gives count 3 and three keys.
                        items(
                            count = optionGroups.size,
                            key = { index -> optionGroups[index].id }
                        ) { index ->
                            OptionGroupsWithOptionItem(
                                optionGroup = optionGroups[index],
                                onCheckOptionGroup = onCheckOptionGroup,
                                onCheckOption = onCheckOption
                            )
                        }
                    }
                }
            }
        }
    )
}
