/*
 * Renders one category as a row of status chips, its name, and an optional one-line summary of its
 * menus. A chip appears only for a flag the model sets, so a category that is normal, not an event
 * and not hidden gets an empty row. The name and summary Texts are emitted after the Row, not
 * inside a column, so the calling layout decides how they stack.
 */
package com.ralrarix.menu.category.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.list.MenuItemChip
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel

@Composable
fun MenuCategoryItem(
    category: DetailCategoryUiModel,
    showMenuNames: Boolean = true,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // This chip shows for every status other than NORMAL, not for one particular status.
        if (category.status != MenuStateType.NORMAL) {
            MenuItemChip(text = "매장 기본 메뉴", color = Colors.orange500)
        }
        // The three checks are independent, so up to three chips can show at once, in this order
        // and 4 dp apart.
        if (category.isEvent) {
            MenuItemChip(text = "이벤트 메뉴", color = Colors.green500)
        }
        if (category.isHide) {
            MenuItemChip(text = "숨김", color = Colors.navy400)
        }
    }
    Text(
        text = category.name,
        color = Colors.white,
        style = MaterialTheme.typography.h2,
    )
    // The summary is skipped when the category has no menus or when the caller passes
    // showMenuNames = false. Otherwise menusNameText is cut to one line with an ellipsis.
    if (category.menus.isNotEmpty() && showMenuNames) {
        Text(
            text = category.menusNameText,
            modifier = Modifier.padding(top = 8.dp),
            color = Colors.white,
            style = MaterialTheme.typography.h2.copy(
                fontWeight = FontWeight.Normal,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
