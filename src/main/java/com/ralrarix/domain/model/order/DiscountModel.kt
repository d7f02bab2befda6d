/*
 * Immutable discount record whose fields are all nullable, so any value may be absent.
 */
package com.ralrarix.domain.model.order

data class DiscountModel(
    val identifier: String?,
    val name: String?,
    val kind: Int?,
    val discount: Float?,
    val price: Float?,
    val status: Int?,
)
