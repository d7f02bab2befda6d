/*
 * Carries a user's point collection summary as decoded from JSON: balance, cycle count, usable
 * coupons and the last collecting date.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key collecting_cycle is exposed as collectCount, and point_kind as kind.
 */
data class UserCollectDetailResponse(
    @SerializedName("point_kind") val kind: Int?,
    @SerializedName("collecting_balance") val balance: Int,
    @SerializedName("collecting_cycle") val collectCount: Int,
    @SerializedName("usable_issued_coupon_count") val usableCouponCount: Int,
    @SerializedName("last_collecting_date") val lastCollectingDate: Date?
)
