/*
 * Pairs a coupon id, count and Int benefit with optional nested coupon details.
 */
package com.ralrarix.data.model.reward

data class StoreCouponsInfoData(
    val couponId: String?,
    val count: Int?,
    val benefit: Int?,
    val coupon: StoreCouponInfoData?
)
