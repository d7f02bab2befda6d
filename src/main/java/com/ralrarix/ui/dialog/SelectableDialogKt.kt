/*
 * Compose content for SelectableDialog: a column with 4dp gaps. Each item becomes a full-width
 * button showing its text, white on navy when it equals the current selection and black on white
 * otherwise. Clicks are only reported upward and change no state here, so the highlight moves only
 * when the caller feeds a new selected value back in.
 */
package com.ralrarix.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.selectable.SelectableItemType
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SpreadIconAndTextButton
import com.ralrarix.designsystem.theme.Colors

@Composable
internal fun <T : SelectableItemType> SelectableDialogBody(
    selected: T?,
    selectableItems: List<T>,
    onChange: (T) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        selectableItems.forEach {
            SelectableItem(
                selected = it == selected,
                item = it,
                onClickItem = onChange
            )
        }
    }
}

@Composable
private fun <T : SelectableItemType> SelectableItem(
    selected: Boolean,
    item: T,
    onClickItem: (T) -> Unit
) {
    SpreadIconAndTextButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        iconRes = R.drawable.ic_check_outlined,
        iconTint = Colors.white,
        iconSize = 10.dp,
        text = item.text,
        textStyle = MaterialTheme.typography.body2,
        textColor = if (selected) Colors.white else Colors.black,
        backgroundColor = if (selected) Colors.navy500 else Colors.white
    ) {
        // Passes the clicked item to the caller's onChange. Clicking the already selected item
        // still calls it.
        onClickItem(item)
    }
}
