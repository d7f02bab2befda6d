/*
 * Renders a count picker: a heading row above two DropDownItem rows, one for the minimum and one
 * for the maximum. Both rows read the same selectedCount, and isMinSelected decides whether the
 * minimum row receives it or 0. Each row is expandable only when its callback is given, and a
 * click passes the item's Int to that callback.
 */
package com.ralrarix.menu.option.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.component.item.DropDownItem

/**
 * minCount and maxCount only fill the row descriptions; the chosen value comes from selectedCount.
 */
@Composable
fun OptionSelectCount(
    modifier: Modifier = Modifier,
    minCount: Int,
    maxCount: Int,
    isMinSelected: Boolean,
    selectedCount: Int,
    onMinSelected: ((Int) -> Unit)? = null,
    onMaxSelected: ((Int) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 8dp bottom padding separates the heading from the rows.
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "옵션 선택 수",
                style = MaterialTheme.typography.h2,
            )
            Text(
                text = "(필수)",
                color = Colors.orange500,
                style = MaterialTheme.typography.body1,
            )
        }
        // The minimum only shows the current selection once it has been chosen
        DropDownItem(
            modifier = Modifier.padding(bottom = 4.dp),
            expandable = onMinSelected != null,
            selectedItem = "최소",
            selectedItemDesc = "${minCount}개",
            itemCount = if (isMinSelected) selectedCount else 0,
            onClickItem = { onMinSelected?.invoke(it) },
            content = ComposableSingletonsOptionSelectCount.minCountItem
        )
        // The maximum row always gets selectedCount. With isMinSelected false and selectedCount 3,
        // the minimum row shows 0 and this one shows 3. With onMaxSelected null, clicks do
        // nothing.
        DropDownItem(
            expandable = onMaxSelected != null,
            selectedItem = "최대",
            selectedItemDesc = "${maxCount}개",
            itemCount = selectedCount,
            onClickItem = { onMaxSelected?.invoke(it) },
            content = ComposableSingletonsOptionSelectCount.maxCountItem
        )
    }
}
