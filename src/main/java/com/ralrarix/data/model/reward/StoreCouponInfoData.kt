/*
 * Details of one store coupon, with every field nullable so that absent values pass through the
 * mappers in StoreRewardInfoData.kt unchanged.
 */
package com.ralrarix.data.model.reward

data class StoreCouponInfoData(
    val couponId: String?,
    val adjustmentsTarget: Int?,
    val couponGroupId: String?,
    val expiredPeriod: Int?,
    val franchiseId: String?,
    val issuedPermission: Int?,
    val kind: Int?,
    val couponName: String?,
    val notice: String?,
    val ownedBy: Int?,
    val storeId: String?,
    val benefit: Float?
)
