/*
 * Renders the read-only detail body of one option group: a title block, a group-info section with
 * an edit header, the essential switch and select-count summary, an ordered option list, and, when
 * editable, a delete or reset button. All user actions are passed up through the callback
 * parameters, and the only local state is two remembered values derived from the group's status.
 * The sections are emitted as siblings with no enclosing layout, so the caller's container decides
 * how they stack.
 */
package com.ralrarix.menu.option.modify.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.IconAndTextButton
import com.ralrarix.designsystem.divider.BaseHorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.list.MenuItemChip
import com.ralrarix.menu.option.common.OptionGroupEssentialFlagSwitch
import com.ralrarix.menu.option.common.OptionSelectCount
import com.ralrarix.ui.component.header.TitleAndButtonHeader
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.OptionUiModel

@Composable
fun ModifyOptionGroupBody(
    optionGroup: OptionGroupUiModel,
    options: List<OptionUiModel>,
    isEditable: Boolean,
    onModifyOptionGroup: () -> Unit,
    onModifyOptionSequence: () -> Unit,
    onDeleteOptionGroup: () -> Unit,
    onModifyOptionState: (OptionUiModel) -> Unit
) {
    // Recomputed only when the status changes. Deletion is blocked for FRANCHISE and
    // IS_IN_TEMPLATE_MENU; any other status, such as NORMAL, leaves it allowed.
    val isNotDeletable = remember(optionGroup.status) {
        (optionGroup.status == MenuStateType.FRANCHISE || optionGroup.status == MenuStateType.IS_IN_TEMPLATE_MENU)
    }

    // One color drives the delete button's text, icon and border together, so a blocked button
    // looks greyed out everywhere at once.
    val deleteButtonColor = remember(isNotDeletable) {
        if (isNotDeletable) Colors.gray400 else Colors.gray800
    }

    ModifyOptionGroupContainer(
        modifier = Modifier.padding(16.dp)
    ) {
        // The chip appears for every status except NORMAL, so both FRANCHISE and
        // IS_IN_TEMPLATE_MENU groups get it.
        if (optionGroup.status != MenuStateType.NORMAL) {
            MenuItemChip(
                text = "매장 기본 메뉴",
                values = PaddingValues(bottom = 8.dp),
                color = Colors.orange500
            )
        }
        Text(
            text = optionGroup.name,
            style = MaterialTheme.typography.h2
        )
    }

    BaseHorizontalDivider()

    // The edit button is hidden when not editable, and its click is forwarded unchanged to
    // onModifyOptionGroup.
    TitleAndButtonHeader(
        title = "옵션 그룹 정보",
        showButton = isEditable,
        iconRes = R.drawable.ic_pencilt_outlined,
        buttonText = "수정",
        onClick = onModifyOptionGroup
    )

    ModifyOptionGroupContainer(
        modifier = Modifier.padding(16.dp),
        vertical = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "옵션 그룹 명", style = MaterialTheme.typography.h3)
        Text(text = optionGroup.name, style = MaterialTheme.typography.h3)
    }

    ModifyOptionGroupContainer(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {
        // Only the checked value is given here and no change handler, so the switch mirrors the
        // group's flag.
        OptionGroupEssentialFlagSwitch(checked = optionGroup.isEssential)
    }

    ModifyOptionGroupContainer(
        modifier = Modifier.padding(16.dp)
    ) {
        // selectedCount is the size of the whole option list, not a count of chosen options, and
        // the minimum is tied to the essential flag.
        OptionSelectCount(
            isMinSelected = optionGroup.isEssential,
            minCount = optionGroup.minSelected,
            maxCount = optionGroup.maxSelected,
            selectedCount = options.size
        )
    }

    BaseHorizontalDivider()

    TitleAndButtonHeader(
        title = "옵션 정보",
        showButton = isEditable,
        iconRes = R.drawable.ic_menu_outlined,
        buttonText = "순서 변경",
        onClick = onModifyOptionSequence
    )

    ModifyOptionGroupContainer(
        modifier = Modifier.padding(16.dp),
        vertical = Arrangement.spacedBy(4.dp)
    ) {
        // One item is drawn per option in list order, and tapping it hands that option to
        // onModifyOptionState.
        options.forEach {
            ModifyOptionItem(
                option = it,
                onClick = onModifyOptionState
            )
        }
    }

    // Without edit rights the whole delete section is skipped. With edit rights but a blocked
    // status, the button still shows, disabled.
    if (isEditable) {
        BaseHorizontalDivider()
        ModifyOptionGroupContainer(
            modifier = Modifier.padding(16.dp)
        ) {
            IconAndTextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onDeleteOptionGroup,
                iconRes = R.drawable.ic_trash_outlined,
                text = when (optionGroup.status) {
                    MenuStateType.NORMAL,
                    MenuStateType.IS_IN_TEMPLATE_MENU -> {
                        "옵션 그룹 삭제"
                    }
                    else -> "초기화"
                },
                textPadding = PaddingValues(0.dp, 0.dp, 4.dp, 0.dp),
                iconPadding = PaddingValues(vertical = 16.dp),
                textStyle = MaterialTheme.typography.h3,
                textColor = deleteButtonColor,
                enabled = !isNotDeletable,
                iconTint = deleteButtonColor,
                borderColor = deleteButtonColor
            )
        }
    }
}

/**
 * Shared wrapper for every section. It is a full-width column with start alignment and top
 * arrangement unless the caller passes other spacing.
 */
@Composable
private fun ModifyOptionGroupContainer(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
