/*
 * Holds used point and coupon counts; DEFAULT sets both to zero.
 */
package com.ralrarix.ui.model.ui

data class UsedStoreCollect(
    val usedPoint: Int,
    val usedCoupon: Int
) {
    companion object {
        val DEFAULT: UsedStoreCollect = UsedStoreCollect(0, 0)
    }
}
