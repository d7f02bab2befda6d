/*
 * Holds a coupon's identifier, name, benefit and nested issue counts; every field is nullable, so
 * missing JSON keys become null.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("coupon_identifier") val couponIdentifier: String?,
    @SerializedName("coupon_name") val couponName: String?,
    @SerializedName("coupon_benefit") val couponBenefit: Int?,
    @SerializedName("issued_coupon_data") val issuedCoupon: IssuedCouponResponse?,
)
