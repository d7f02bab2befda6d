/*
 * Maps a coupon record from JSON. The annotations fix the JSON keys, so Kotlin names such as
 * expiredPeriod may be renamed, but the annotation strings may not.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

/**
 * kind, ownedBy, issuedPermission and adjustmentsTarget stay raw Int codes and benefit stays a
 * Float. Nothing here interprets them.
 */
data class StoreCouponInfoResponse(
    @SerializedName("identifier")
    val couponId: String?,
    @SerializedName("adjustments_target")
    val adjustmentsTarget: Int?,
    @SerializedName("coupon_group_identifier")
    val couponGroupId: String?,
    @SerializedName("expiry_period")
    val expiredPeriod: Int?,
    @SerializedName("franchise_identifier")
    val franchiseId: String?,
    @SerializedName("issued_permission")
    val issuedPermission: Int?,
    @SerializedName("kind")
    val kind: Int?,
    @SerializedName("name")
    val couponName: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("owned_by")
    val ownedBy: Int?,
    @SerializedName("store_identifier")
    val storeId: String?,
    @SerializedName("benefit")
    val benefit: Float?
)
