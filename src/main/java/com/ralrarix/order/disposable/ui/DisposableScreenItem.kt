/*
 * Draws the entry at index of the given list as a row, with the name on the left and the count on
 * the right. Both texts use textSize.disposableItem in sp and gray800.
 */
package com.ralrarix.order.disposable.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.order.disposable.model.DisposableUiModel

/**
 * One row of the sales list: the menu name and the number of cups sold, under the
 * 메뉴명 / 판매잔수 header of DisposableScreen.
 */
@Composable
internal fun DisposableScreenItem(
    disposableMenus: List<DisposableUiModel>,
    index: Int,
    textSize: DisposableScreenTextSize,
    modifier: Modifier = Modifier,
) {
    // index must be within disposableMenus, or the list access throws.
    val disposable = disposableMenus[index]
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight 1f gives the name all remaining width, which pushes the count to the right end.
        Text(text = disposable.menuName, modifier = Modifier.weight(1f), color = Colors.gray800, fontSize = textSize.disposableItem.sp)
        Text(text = "${disposable.count}잔", color = Colors.gray800, fontSize = textSize.disposableItem.sp)
    }
}
