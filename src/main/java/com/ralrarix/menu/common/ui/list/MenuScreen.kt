/*
 * Lays out a menu list screen as a Scaffold on a navy500 background, with an optional header row
 * in the top bar and a MenuList in the body. The body is built only when items is non-null, so a
 * null list shows just the top bar. An empty list is still passed to MenuList together with
 * emptyResourceId.
 */
package com.ralrarix.menu.common.ui.list

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.category.MenuListItem

/**
 * T is bounded by MenuListItem, so itemContent and both click callbacks receive the caller's
 * concrete item type; onClickItem defaults to null and is forwarded to MenuList unchanged.
 */
@Composable
fun <T : MenuListItem> MenuScreen(
    modifier: Modifier = Modifier,
    @StringRes emptyResourceId: Int,
    items: List<T>?,
    isShowHeaderButton: Boolean,
    headerContent: @Composable() (RowScope.() -> Unit),
    itemContent: @Composable ColumnScope.(T?) -> Unit,
    onClickItem: ((T) -> Unit)? = null,
    onClickChangeItemInfo: (T?) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            if (isShowHeaderButton) {
                // headerContent runs in this Row's RowScope, so its children sit at the end edge
                // and are centred vertically; when isShowHeaderButton is false the top bar slot
                // stays empty.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = headerContent
                )
            }
        },
        backgroundColor = Colors.navy500,
        content = { paddingValues ->
            if (items != null) {
                // The Scaffold's paddingValues keep the list clear of the top bar;
                // onClickChangeItemInfo is handed over as MenuList's onClickItemSetting.
                MenuList(
                    modifier = Modifier.padding(paddingValues),
                    emptyResourceId = emptyResourceId,
                    items = items,
                    itemHeaderContent = itemContent,
                    onClickItem = onClickItem,
                    onClickItemSetting = onClickChangeItemInfo
                )
            }
        }
    )
}
