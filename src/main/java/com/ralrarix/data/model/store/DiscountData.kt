/*
 * Nullable discount record in the data layer, between network response, stored entity and domain
 * model.
 */
package com.ralrarix.data.model.store

data class DiscountData(
    val identifier: String?,
    val name: String?,
    val kind: Int?,
    val discount: Float?,
    val price: Float?,
    val status: Int?
)
