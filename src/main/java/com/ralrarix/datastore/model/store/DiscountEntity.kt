/*
 * Discount value holder; every field is nullable, so each may be absent.
 */
package com.ralrarix.datastore.model.store

data class DiscountEntity(
    val identifier: String?,
    val name: String?,
    val kind: Int?,
    val discount: Float?,
    val price: Float?,
    val status: Int?,
)
