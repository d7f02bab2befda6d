/*
 * Holds a store discount with optional kind, price and discount values.
 */
package com.ralrarix.domain.model.store

data class StoreDiscountModel(
    val kind: Int?,
    val price: Float?,
    val discount: Float?,
) {
    /**
     * Uses price when non-null, else discount, so null only if both are; set at construction and
     * left out of equals.
     */
    val discountRate = if (price != null) price else discount
}
