/*
 * Holds a list of menu items with their content and click callbacks, and draws the item at a given
 * lazy-list index by passing it with those callbacks to MenuListItemContent.
 */
package com.ralrarix.menu.common.ui.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralrarix.ui.model.ui.category.MenuListItem

class MenuListItemsContent(
    private val items: List<MenuListItem>,
    private val itemContent: @Composable ColumnScope.(MenuListItem?) -> Unit,
    private val onClickItem: (MenuListItem) -> Unit,
    private val onClickChangeItemInfo: (MenuListItem?) -> Unit
) {

    /**
     * The index must be within items, or the lookup throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // 리스트 아이템 호출
        val item = items[index]
        MenuListItemContent(
            item = item,
            itemContent = itemContent,
            onClickItem = onClickItem,
            onClickChangeItemInfo = onClickChangeItemInfo
        )
    }
}
