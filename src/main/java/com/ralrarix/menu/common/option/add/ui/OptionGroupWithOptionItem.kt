/*
 * Draws one option group as a rounded, bordered card: a header row with a group checkbox and the
 * group name, a divider, then one row per option with its own checkbox, status and name, and
 * price. No check state is held here; toggles go out through onCheckOptionGroup and onCheckOption,
 * and the boxes only change when the caller updates the model and recomposes with new values.
 */
package com.ralrarix.menu.common.option.add.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.checkbox.PassOrderCheckBox
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.option.item.OptionStatusAndName
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.OptionUiModel

@Composable
fun OptionGroupsWithOptionItem(
    modifier: Modifier = Modifier,
    optionGroup: OptionGroupUiModel,
    onCheckOptionGroup: (OptionGroupUiModel, Boolean) -> Unit,
    onCheckOption: (optionGroupCode: String, optionCode: String, isChecked: Boolean) -> Unit,
) {
    val options = optionGroup.options
    // Recomputed only when options no longer equals the remembered key. For a null list the header
    // is unchecked, but for an empty list all() returns true, so an empty group shows a checked
    // header.
    val allIsChecked = remember(options) {
        options?.all { option -> option.isChecked } ?: false
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.gray300, shape = RoundedCornerShape(5.dp))
            .border(width = 1.dp, color = Colors.gray500, shape = RoundedCornerShape(5.dp)),
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The header box sends the whole group with the requested state and leaves it to the
            // caller whether that checks or clears every option.
            PassOrderCheckBox(
                checked = allIsChecked,
                onCheckedChange = { checked ->
                    onCheckOptionGroup(optionGroup, checked)
                }
            )
            Text(
                text = optionGroup.name,
                style = MaterialTheme.typography.h2,
            )
        }
        HorizontalDivider(
            color = Colors.gray500
        )
        Column(
            modifier = Modifier
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A null options list draws no rows. The group code is added here, so each row only
            // needs to report its own option code.
            options?.forEach { option ->
                CheckOptionItem(
                    option = option,
                    checked = option.isChecked,
                    onCheckOption = { optionCode, isChecked ->
                        onCheckOption(optionGroup.optionGroupCode, optionCode, isChecked)
                    }
                )
            }
        }
    }
}

/**
 * Row state comes from the checked parameter rather than option.isChecked, although the only
 * caller passes the same value.
 */
@Composable
private fun CheckOptionItem(
    modifier: Modifier = Modifier,
    option: OptionUiModel,
    checked: Boolean,
    onCheckOption: (optionCode: String, isChecked: Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.white, RoundedCornerShape(5.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If option.code is null, the toggle is dropped without any callback, so that row's box
        // never changes.
        PassOrderCheckBox(
            checked = checked,
            onCheckedChange = { isChecked ->
                option.code?.let {
                    onCheckOption(it, isChecked)
                }
            }
        )
        // Weight 1f gives the name the leftover width, which pushes the price text to the row's
        // end.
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
