package com.ralrarix.data.model.reward

/**
 * Nullable rewards list; treat null and empty alike when rendering store coupons.
 */
data class StoreRewardInfoData(
    val collectKind: Int?,
    val collectRate: Float?,
    val pointKind: Int?,
    val minPoint: Int?,
    val userTotalPoint: Int?,
    val rewards: List<StoreCouponsInfoData>?
)
