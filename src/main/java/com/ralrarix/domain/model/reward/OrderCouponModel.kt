/*
 * Holds one coupon as a data class; every field may be null except benefit, a Float that must
 * always be given.
 */
package com.ralrarix.domain.model.reward

data class OrderCouponModel(
    val couponIdentifier: String?,
    val adjustmentsTarget: Int?,
    val couponGroupIdentifier: String?,
    val expiryPeriod: Int?,
    val franchiseIdentifier: String?,
    val issuedPermission: Int?,
    val kind: Int?,
    val name: String?,
    val notice: String?,
    val ownedBy: Int?,
    val storeIdentifier: String?,
    val benefit: Float
)
