/*
 * Pairs two float discount prices, take-out and promotion, in an immutable value.
 */
package com.ralrarix.ui.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Stable

@Keep
@Stable
data class StoreDiscountPrice(
    val takeOutDiscountPrice: Float,
    val promotionDiscountPrice: Float
) {
    companion object {
        /**
         * Shared instance with both prices zero.
         */
        val DEFAULT = StoreDiscountPrice(0F, 0F)
    }
}
