package com.ralrarix.menu.category.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.ralrarix.menu.category.list.ui.MenuCategoryItem
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel

// Item content for the menu screen: renders one category row.
internal val menuCategoryItemContent: @Composable ColumnScope.(DetailCategoryUiModel) -> Unit = {
    MenuCategoryItem(it)
}
