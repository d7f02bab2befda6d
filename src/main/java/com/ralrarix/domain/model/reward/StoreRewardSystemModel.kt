/*
 * Immutable value holding one store's reward settings; every field except storeId, collectType and
 * offlineRewardPrintType may be null.
 */
package com.ralrarix.domain.model.reward

import com.ralrarix.common.model.reward.CollectType

data class StoreRewardSystemModel(
    val storeId: String,
    val collectType: CollectType,
    val collectKind: Int?,
    val minPoint: Int?,
    val expiryPeriod: Int?, // 포인트 유효기간
    val collectRate: Float?, // 적립률
    val coupon: CouponModel?,
    val offlineRewardPrintType: String,
) {
    /**
     * Coupon definition in which only couponName is non-null, so a coupon may lack an identifier.
     */
    data class CouponModel(
        val couponId: String?,
        val couponName: String,
        val count: Int?,
        val benefit: Int?,
        val expiryPeriod: Int?,
        val notice: String?,
    )
}
