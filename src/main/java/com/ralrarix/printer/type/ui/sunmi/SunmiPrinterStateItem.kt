/*
 * Composable that shows the result of the SUNMI inner printer check as a rounded gray row holding
 * an info icon and a label. The single success flag drives everything: it picks the icon tint, the
 * text colour and the label's final word, so true shows the success colour with 완료 and false shows
 * the negative colour with 실패.
 */
package com.ralrarix.printer.type.ui.sunmi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.ralrarix.designsystem.theme.Colors

@Composable
fun SunmiPrinterStateItem(
    modifier: Modifier = Modifier,
    success: Boolean,
) {
    // As in the discovering card, the 4dp vertical padding before background spaces rows apart
    // outside the gray fill; the 12dp/8dp padding after it is inner space.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(Colors.gray350, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description stays the same in both states; only the tint changes here.
        Icon(
            painter = painterResource(R.drawable.ic_info_filled),
            contentDescription = "Sunmi State",
            tint = if (success) Colors.success else Colors.negative
        )
        // The interpolation appends 완료 (done) when success is true and 실패 (failed) when false; the
        // 8dp start padding separates the label from the icon.
        Text(
            text = "SUNMI POS InnerPrinter 확인 ${if (success) "완료" else "실패"}",
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.body2,
            color = if (success) Colors.success else Colors.negative,
        )
    }
}
