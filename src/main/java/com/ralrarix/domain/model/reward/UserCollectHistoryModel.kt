/*
 * Immutable user collection history entry; only orderId may be null, and each entry also carries a
 * totalCount field.
 */
package com.ralrarix.domain.model.reward

import java.time.LocalDate

data class UserCollectHistoryModel(
    val identifier: String,
    val status: Int,
    val kind: Int,
    val point: Int,
    val usedPoint: Int,
    val orderId: String?,
    val createdAt: LocalDate,
    val totalCount: Int,
)
