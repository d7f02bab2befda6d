/*
 * Links a coupon id and count to an optional nested StoreCouponInfoEntity.
 */
package com.ralrarix.datastore.model.reward

data class StoreCouponsInfoEntity(
    val couponId: String?,
    val count: Int?,
    val benefit: Int?,
    val coupon: StoreCouponInfoEntity?,
)
