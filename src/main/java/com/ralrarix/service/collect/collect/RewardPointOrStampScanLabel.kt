/*
 * Renders a fixed single-line label whose colour follows a shared enable flag.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralrarix.designsystem.theme.Colors

class RewardPointOrStampScanLabel(
    private val isEnableCollect: State<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading the State here recomposes the label on each change: white when collecting is
        // enabled, navy300 otherwise. Overflowing text is ellipsized on one line.
        Text(
            text = "번호입력/QR스캔",
            color = if (isEnableCollect.value) Colors.white else Colors.navy300,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
