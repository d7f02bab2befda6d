/*
 * Renders one category as a bordered, tappable card whose border and check icon change with
 * isSelected, and which passes its category back through onClickCategory when tapped. The card
 * keeps no selection state of its own: the caller owns isSelected and must recompose with a new
 * value after the callback for the highlight to change.
 */
package com.ralrarix.menu.menu.modify.category.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel

@Composable
fun ModifyCategoryOfMenuItem(
    modifier: Modifier = Modifier,
    category: DetailCategoryUiModel,
    isSelected: Boolean,
    onClickCategory: (DetailCategoryUiModel) -> Unit,
) {

    PassOrderSurface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(
            width = if (isSelected) {
                2.dp
            } else {
                1.dp
            },
            color = if (isSelected) {
                Colors.orange500
            } else {
                Colors.navy500
            },
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable {
                    onClickCategory(category)
                }
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = category.name,
                    style = MaterialTheme.typography.h3,
                    color = Colors.navy500,
                )

                // The menu-names line and its 8.dp gap are drawn only when the category has menus,
                // so an empty category shows just its name.
                if (category.menus.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = category.menusNameText,
                        style = MaterialTheme.typography.body2,
                        color = Colors.navy500,
                    )
                }
            }

            Spacer(Modifier.width(8.dp))

            // The icon is drawn in both states and only its tint changes, so the row layout stays
            // the same when selection toggles.
            Icon(
                painter = painterResource(R.drawable.ic_check_filled),
                contentDescription = "this category is selected",
                tint = if (isSelected) Colors.orange500 else Colors.white,
            )
        }
    }
}
