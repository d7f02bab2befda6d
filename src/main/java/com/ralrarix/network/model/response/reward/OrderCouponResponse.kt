/*
 * Holds one coupon record read from JSON by Gson. Each property is bound to its snake_case JSON
 * key through @SerializedName, so a Kotlin property can be renamed freely, but the annotation
 * string must match the key.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Every field except benefit is nullable. Gson sets fields reflectively, so if the benefit key is
 * missing, benefit reads as 0.0 instead of failing.
 */
data class OrderCouponResponse(
    @SerializedName("identifier")
    val couponIdentifier: String?,
    @SerializedName("adjustments_target")
    val adjustmentsTarget: Int?,
    @SerializedName("coupon_group_identifier")
    val couponGroupIdentifier: String?,
    @SerializedName("expiry_period")
    val expiryPeriod: Int?,
    @SerializedName("franchise_identifier")
    val franchiseIdentifier: String?,
    @SerializedName("issued_permission")
    val issuedPermission: Int?,
    @SerializedName("kind")
    val kind: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("owned_by")
    val ownedBy: Int?,
    @SerializedName("store_identifier")
    val storeIdentifier: String?,
    @SerializedName("benefit")
    val benefit: Float
)
