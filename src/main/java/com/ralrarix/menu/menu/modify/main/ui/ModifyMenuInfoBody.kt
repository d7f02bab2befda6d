/*
 * Shows a read-only summary of one menu from a DetailMenuUiModel: a 120dp image slot, then
 * labelled rows for name, price, stock and description. ModifyMenuInfoBody turns each field into a
 * display string and passes it to ModifyMenuInfoItem, which draws each label-value pair. The outer
 * column puts 16dp between rows, and each row puts 8dp between its label and value.
 */
package com.ralrarix.menu.menu.modify.main.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel

@Composable
fun ModifyMenuInfoBody(
    modifier: Modifier = Modifier,
    menu: DetailMenuUiModel
) {

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The gray rounded square keeps the 120dp slot when there is no image. Any image is
        // clipped at 8dp inside the 10dp background corners.
        Box(
            modifier = Modifier
                .size(120.dp)
                .background(
                    color = Colors.gray400,
                    shape = RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The image path is relative to the CDN root
            if (menu.menuImage.isNotBlank()) {
                // AsyncImage is composed only for non-blank paths, so an empty or whitespace-only
                // menuImage leaves just the gray box.
                AsyncImage(
                    model = NetworkConst.toBackendUrl("https://cdn.example/${menu.menuImage}"),
                    contentDescription = "",
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        ModifyMenuInfoItem(title = "메뉴명", desc = menu.name)
        ModifyMenuInfoItem(title = "가격", desc = "${menu.price.toMoneyFormat()}원")
        // A quantity of -1 shows an empty value. Any other number gets the 개 suffix, so 5 becomes
        // "5개" and 0 becomes "0개".
        ModifyMenuInfoItem(title = "재고",
            desc = if (menu.quantity == -1) "" else menu.quantity.toString() + "개")
        // A null description still draws the label, with an empty value line under it.
        ModifyMenuInfoItem(title = "메뉴 설명", desc = menu.description ?: "")
    }
}


/**
 * The value line copies h3 and only resets the weight to Normal, so both lines share size and
 * other attributes and differ only in weight.
 */
@Composable
private fun ModifyMenuInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    desc: String
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h3
        )
        Text(
            text = desc,
            style = MaterialTheme.typography.h3.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}
