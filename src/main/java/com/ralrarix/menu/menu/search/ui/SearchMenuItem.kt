/*
 * Renders a search-result card for one category: a header, then one row per menu whose name has
 * the search keyword coloured orange. Each non-event menu also gets an icon button that passes
 * that menu back through onClickMenu. The private extension at the bottom builds each highlighted
 * name. Matching is case-sensitive and colours only the first match.
 */
package com.ralrarix.menu.menu.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.button.SyledexIconButton
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.category.list.ui.MenuCategoryItem
import com.ralrarix.menu.menu.list.ui.MenuItem
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel

@Composable
fun SearchCategoryItem(
    modifier: Modifier = Modifier,
    searchKeyword: String,
    storeTakeOutDiscount: Float,
    category: DetailCategoryUiModel,
    onClickMenu: (DetailMenuUiModel) -> Unit,
) {
    PassOrderSurface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = Colors.navy600,
        contentPadding = PaddingValues(12.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The menu-name line is left out here because menu rows follow the header inside the
            // same card.
            MenuCategoryItem(category, showMenuNames = false)
            // The column's 8dp spacing applies on both sides of this spacer, so the header sits 8
            // + 4 + 8 = 20dp above the first menu row.
            Spacer(modifier = Modifier.height(4.dp))

            // Rows follow the order of category.menus, and an empty list leaves only the header in
            // the card.
            category.menus.forEach { menu ->

                Row(
                    modifier = Modifier.background(
                        color = Colors.navy500,
                        shape = RoundedCornerShape(10.dp),
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the name column take all the width the icon button leaves,
                    // so the button stays at the row's right edge.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MenuItem(
                            menu = menu,
                            storeTakeOutDiscount = storeTakeOutDiscount,
                            menuName = menu.formattedMenuName(searchKeyword),
                        )
                    }
                    // Event menus get no button, so onClickMenu is never called for them.
                    if (!menu.isEvent) {
                        SyledexIconButton(
                            iconRes = R.drawable.ic_line_outlined,
                            iconTint = Color.Unspecified,
                            iconSize = 24.dp,
                            onClick = { onClickMenu(menu) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Splits the name around the first match and styles only the matched part. For the name "Iced
 * Latte" and the keyword "Latte", startIndex is 5 and endIndex is 10, giving plain "Iced ", orange
 * "Latte" and an empty tail.
 */
private fun DetailMenuUiModel.formattedMenuName(keyword: String): AnnotatedString {
    val orangeColor = Colors.orange500
    // indexOf gives -1 when the keyword is absent, and 0 when the keyword is empty, which yields
    // the unchanged name with an empty styled span.
    val startIndex = name.indexOf(keyword)
    val endIndex = startIndex + keyword.length
    return try {
        buildAnnotatedString {
            append(name.substring(0, startIndex))
            withStyle(style = SpanStyle(color = orangeColor)) {
                append(keyword)
            }
            append(name.substring(endIndex))
        }
    } catch (e: Exception) {
        AnnotatedString(name)
    }
}
