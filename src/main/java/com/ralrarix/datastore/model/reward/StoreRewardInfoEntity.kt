/*
 * Bundles reward settings with a nullable list of StoreCouponsInfoEntity, each optionally nesting
 * a StoreCouponInfoEntity.
 */
package com.ralrarix.datastore.model.reward

data class StoreRewardInfoEntity(
    val collectKind: Int?,
    val collectRate: Float?,
    val pointKind: Int?,
    val minPoint: Int?,
    val userTotalPoint: Int?,
    val rewards: List<StoreCouponsInfoEntity>?,
)
