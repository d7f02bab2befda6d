/*
 * Menu item list: MenuList shows either an empty-state card or a lazy column of rows, and
 * MenuListItemContent draws each row. The caller supplies the row content and both click handlers.
 * MenuList passes onClickItemSetting on as each row's setting-button handler. A row is clickable
 * only when onClickItem is non-null, and only non-event items show the setting button.
 */
package com.ralrarix.menu.common.ui.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.item.EmptyListItem
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.category.MenuListItem

/**
 * List body of [MenuScreen]: one row per item, or the empty card with the given image when the
 * list is empty.
 */
@Composable
fun <T : MenuListItem> MenuList(
    modifier: Modifier = Modifier,
    @DrawableRes emptyResourceId: Int,
    items: List<T>,
    itemHeaderContent: @Composable ColumnScope.(T?) -> Unit,
    onClickItem: ((T) -> Unit)? = null,
    onClickItemSetting: (T?) -> Unit,
) {
    // Returning early skips the LazyColumn; the card sits in a padded full-size Column so it lines
    // up with the list's 12dp content padding.
    if (items.isEmpty()) {
        Column(modifier = modifier.fillMaxSize().padding(12.dp)) {
            EmptyListItem(
                icon = emptyResourceId,
                iconColor = Color.Unspecified,
                iconSize = 48.dp,
                backgroundColor = Colors.navy600,
            )
        }
        return
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Rows are keyed by id, so ids must be unique in the list: LazyColumn throws on duplicate
        // keys, and stable keys keep each row's state with its item when the list reorders.
        items(items = items, key = { it.id }) { item ->
            MenuListItemContent(
                item = item,
                itemContent = itemHeaderContent,
                onClickItem = onClickItem,
                onClickChangeItemInfo = onClickItemSetting,
            )
        }
    }
}

/**
 * One row: the caller's content, tappable when onClickItem is given, and the setting button on
 * the right; event items get no setting button.
 */
@Composable
fun <T : MenuListItem> MenuListItemContent(
    item: T,
    itemContent: @Composable ColumnScope.(T?) -> Unit,
    onClickItem: ((T) -> Unit)? = null,
    onClickChangeItemInfo: (T?) -> Unit,
) {
    // Background comes first, then the optional clickable; when onClickItem is null the plain
    // Modifier adds nothing and the row ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Colors.navy600, shape = RoundedCornerShape(10.dp))
            .then(if (onClickItem != null) Modifier.clickable { onClickItem(item) } else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the content column all the width left after the setting button.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The lambda is typed for T? but always receives a non-null item here.
            itemContent(item)
        }
        if (!item.isEvent) {
            // The tap passes this row's item to onClickChangeItemInfo, which MenuList fills with
            // its onClickItemSetting.
            SyledexIconButton(
                iconRes = R.drawable.ic_line_outlined,
                iconTint = Color.Unspecified,
                iconSize = 24.dp,
                onClick = { onClickChangeItemInfo(item) },
            )
        }
    }
}
