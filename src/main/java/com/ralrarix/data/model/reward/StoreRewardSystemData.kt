/*
 * Holds a store's reward settings in the data layer, with an optional coupon. The response mapper
 * builds it, and the domain mapper reads it.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.common.model.reward.CollectType

data class StoreRewardSystemData(
    val storeId: String,
    val collectType: CollectType,
    val collectKind: Int?,
    val minPoint: Int?,
    val expiryPeriod: Int?,
    val collectRate: Float?,
    val status: Int?,
    val coupon: CouponData?,
    val offlineRewardPrintType: String
) {
    /**
     * couponName is non-null, so the response mapper puts an empty string in its place when the
     * response has none.
     */
    data class CouponData(
        val couponId: String?,
        val count: Int?,
        val benefit: Int?,
        val couponName: String,
        val expiryPeriod: Int?,
        val notice: String?
    )
}
