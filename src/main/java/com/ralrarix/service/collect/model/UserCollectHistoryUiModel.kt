/*
 * Holds one reward collection history entry for display. It also builds a signed amount label from
 * the point value and the collect kind.
 */
package com.ralrarix.service.collect.model

import com.ralrarix.common.ext.toMoneyFormat
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.ui.model.CollectStatus
import java.time.LocalDate

data class UserCollectHistoryUiModel(
    val rewardId: String,
    val status: CollectStatus,
    val kind: CollectType,
    val point: Int,
    val usedPoint: Int,
    val orderId: String?,
    val createdAt: LocalDate,
    val totalCount: Int
) {
    val rewardCountText = buildString {
        if (kind != CollectType.NONE) {
            // A NONE kind or zero points leaves the label empty. For example, 1500 points gives
            // "+", then the money-formatted 1500, then the kind's postFix. Negative points get no
            // added plus sign.
            if (point != 0) {
                if (point > 0) append("+")
                append("${point.toMoneyFormat()}${kind.postFix}")
            }
        }
    }
}
