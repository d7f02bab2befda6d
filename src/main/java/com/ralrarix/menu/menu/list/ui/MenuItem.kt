/*
 * Renders one menu entry as a row of status chips, then the menu name, then a price line. The name
 * and the price text share one color, which turns gray when the menu is hidden or its quantity is
 * zero. buildMenuPriceText builds the price line as an AnnotatedString and adds the take-out and
 * remaining-count segments only when they apply.
 */
package com.ralrarix.menu.menu.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.ui.list.MenuItemChip
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.getTakeOutDiscountedPrice

@Composable
internal fun MenuItem(
    menu: DetailMenuUiModel,
    storeTakeOutDiscount: Float,
    menuName: AnnotatedString,
) {
    // Keyed on isHide and quantity, so the color is only recomputed when one of them changes. For
    // example, quantity 0 with isHide false still gives gray700.
    val color = remember(menu.isHide, menu.quantity) {
        if (menu.isHide || menu.quantity == 0) {
            Colors.gray700
        } else {
            Colors.white
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each check is independent, so several chips can show together in this fixed order, such
        // as the hidden and sold-out chips.
        if (menu.status != MenuStateType.NORMAL) {
            MenuItemChip(text = "매장 기본 메뉴", color = Colors.orange500)
        }
        if (menu.isHide) {
            MenuItemChip(text = "숨김", color = Colors.navy400)
        }
        // Only exactly zero shows this chip; a negative quantity shows neither this chip nor a
        // count.
        if (menu.quantity == 0) {
            MenuItemChip(text = "품절", color = Colors.negative)
        }
        if (menu.isNewTemplateMenu) {
            MenuItemChip(text = "NEW", color = Colors.new)
        }
    }
    Text(
        text = menuName,
        color = color,
        style = MaterialTheme.typography.h2,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildMenuPriceText(menu, storeTakeOutDiscount),
            color = color,
            style = MaterialTheme.typography.body1,
        )
    }
}

private fun buildMenuPriceText(
    menu: DetailMenuUiModel,
    storeTakeOutDiscount: Float,
) = buildAnnotatedString {
    // The base price always comes first, and the other segments are appended after it.
    append(menu.price.toMoneyFormat() + "원")
    if (menu.isTakeOutDiscount) {
        append(" | ")
        // The discounted price is forced to white, so it stays bright even when the rest of the
        // line is gray.
        withStyle(style = SpanStyle(color = Colors.white)) {
            append("테이크아웃 ${menu.getTakeOutDiscountedPrice(storeTakeOutDiscount).toMoneyFormat()}원")
        }
    }

    // Zero still appends a count, while a negative quantity skips it. For example, quantity 3
    // appends " · (3개 남음)" in orange.
    if (menu.quantity >= 0) {
        append(" · ")
        withStyle(style = SpanStyle(color = Colors.orange500)) {
            append("(${menu.quantity.toMoneyFormat()}개 남음)")
        }
    }
}
