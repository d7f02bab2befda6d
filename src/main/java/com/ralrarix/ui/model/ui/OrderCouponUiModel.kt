/*
 * Holds a coupon's display name and its numeric benefit.
 */
package com.ralrarix.ui.model.ui

data class OrderCouponUiModel(
    val couponName: String,
    val benefit: Float,
)
