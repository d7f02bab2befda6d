/*
 * Renders an order's menu section: a header row and divider, then for each menu a main row, an
 * indented row per option and an optional cup row, each group closed by a divider.
 * OrderDetailMenuBody walks the order data and passes plain strings and ints to the private row
 * composables. Those rows read their text styles from the current LocalOrderDetailUiState value.
 */
package com.ralrarix.order.detail.ui.component.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.order.DisposableKindType
import com.ralrarix.designsystem.divider.HorizontalDivider
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.order.detail.ui.LocalOrderDetailUiState
import com.ralrarix.order.detail.ui.OrderDetailUiState
import com.ralrarix.ui.model.ui.OrderUiModel

@Composable
fun OrderDetailMenuBody(
    order: OrderUiModel,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OrderDetailMenuHeader()
        HorizontalDivider(color = Colors.gray350)
        // A null or empty menu list leaves only the header and its divider.
        order.menus?.forEach { menu ->
            OrderDetailMenuItem(menu.menuName, menu.menuCount, menu.originalPrice)
            // A null option name becomes an empty string, so the row shows just the leading
            // marker.
            menu.options?.forEach { option ->
                OrderDetailOptionItem(option.optionName ?: "", option.optionPrice)
            }
            // The count is appended only when above 1, e.g. name "Cup" with count 3 shows
            // "Cup(3)". The price is unit price times count (500 × 3 = 1500) unless disposableKind
            // equals the INDIVIDUAL code, which forces 0.
            menu.cup?.let { cup ->
                OrderDetailOptionItem(
                    optionName = cup.name + if (cup.count > 1) "(${cup.count})" else "",
                    optionPrice = if (cup.disposableKind == DisposableKindType.INDIVIDUAL.code) {
                        // A zero price makes OrderDetailOptionItem draw no price text, so this cup
                        // row shows its name only.
                        0
                    } else {
                        cup.price * cup.count
                    },
                )
            }
            // Every menu group, the last one included, ends with its own divider.
            HorizontalDivider(color = Colors.gray350)
        }
    }
}

@Composable
private fun OrderDetailMenuHeader(
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    // ProvideTextStyle gives all three header texts the same style without passing it to each one.
    ProvideTextStyle(value = state.orderMenuHeaderStyle) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // These weights (0.85 / 0.2 / 0.35) match the menu item row so the header columns line
            // up; each text fills its whole share.
            Text(
                modifier = Modifier.weight(0.85f),
                text = "메뉴",
            )
            Text(
                modifier = Modifier.weight(0.2f),
                text = "수량",
                textAlign = TextAlign.End,
            )
            Text(
                modifier = Modifier.weight(0.35f),
                text = "금액",
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
private fun OrderDetailMenuItem(
    menuName: String,
    menuCount: Int,
    originalPrice: Int,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier.weight(0.85f),
            text = menuName,
            style = state.orderMenuNameStyle
        )
        // The count and price columns both use orderMenuCountStyle; only the name column uses
        // orderMenuNameStyle.
        Text(
            modifier = Modifier.weight(0.2f),
            text = "${menuCount}개",
            textAlign = TextAlign.End,
            style = state.orderMenuCountStyle,
        )
        // originalPrice is shown exactly as passed in and is not multiplied by menuCount here.
        Text(
            modifier = Modifier.weight(0.35f),
            text = "${originalPrice.toMoneyFormat()}원",
            textAlign = TextAlign.End,
            style = state.orderMenuCountStyle,
        )
    }
}

@Composable
private fun OrderDetailOptionItem(
    optionName: String,
    optionPrice: Int,
    state: OrderDetailUiState = LocalOrderDetailUiState.current,
) {
    // The 12dp start padding indents option and cup rows under their menu row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When a price is shown, weights 1 and 0.2 give the name about 83% of the indented width.
        // When no price is shown, the name fills the whole row.
        Text(
            modifier = Modifier.weight(1f),
            text = "ㄴ $optionName",
            style = state.orderMenuNameStyle,
        )
        // Only exactly zero hides the price; any other value, negative included, is formatted and
        // shown.
        if (optionPrice != 0) {
            Text(
                modifier = Modifier.weight(0.2f),
                text = "${optionPrice.toMoneyFormat()}원",
                textAlign = TextAlign.End,
                style = state.orderMenuCountStyle,
            )
        }
    }
}
