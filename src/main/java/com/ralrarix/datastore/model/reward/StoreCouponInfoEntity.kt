/*
 * Holds one coupon's attributes; every field is nullable and has no default, so callers must pass
 * each explicitly.
 */
package com.ralrarix.datastore.model.reward

/**
 * benefit is a Float here but an Int in StoreCouponsInfoEntity.
 */
data class StoreCouponInfoEntity(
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
    val benefit: Float?,
)
