/*
 * Renders a single-line label whose text is chosen by the reward print type and whose colour
 * follows a shared enable flag.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralrarix.common.model.reward.OfflineRewardPrintType
import com.ralrarix.designsystem.theme.Colors

class RewardPointOrStampPrintTypeLabel(
    private val printType: OfflineRewardPrintType,
    private val isEnableCollect: State<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading isEnableCollect.value here recomposes the label when the flag changes: white
        // when enabled, navy300 otherwise. With softWrap off and one line, long text ends in an
        // ellipsis.
        Text(
            text = when (printType) {
                // The when is used as a value without an else, so it has to cover every print
                // type.
                OfflineRewardPrintType.Code -> {
                    "적립 출력"
                }
                OfflineRewardPrintType.QR -> {
                    "QR 출력"
                }
            },
            color = if (isEnableCollect.value) Colors.white else Colors.navy300,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
