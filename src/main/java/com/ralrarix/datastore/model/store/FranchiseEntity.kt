/*
 * Franchise value holder; every field is nullable except ableModifyMenu, which must always be
 * given.
 */
package com.ralrarix.datastore.model.store

import java.time.LocalDateTime

data class FranchiseEntity(
    val franchiseId: String?,
    val franchiseName: String?,
    val createdAt: LocalDateTime?,
    val initRegularPayment: Boolean?,
    val rootStoreId: String?,
    val ableModifyMenu: Boolean,
    val loginId: String?,
)
