/*
 * Holds one collect history entry, plus a total count that the mapper takes from its caller.
 */
package com.ralrarix.data.model.reward

import java.time.LocalDate

data class UserCollectHistoryData(
    val identifier: String,
    val status: Int,
    val kind: Int,
    val point: Int,
    val usedPoint: Int,
    val orderIdentifier: String?,
    val createdAt: LocalDate,
    val totalCount: Int
)
