/*
 * Franchise record in the data layer; only ableModifyMenu is non-nullable, so it always holds a
 * value.
 */
package com.ralrarix.data.model.store

import java.time.LocalDateTime

data class FranchiseData(
    val franchiseId: String?,
    val franchiseName: String?,
    val createdAt: LocalDateTime?,
    val initRegularPayment: Boolean?,
    val rootStoreId: String?,
    val ableModifyMenu: Boolean,
    val loginId: String?
)
