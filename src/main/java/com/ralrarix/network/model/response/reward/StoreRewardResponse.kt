/*
 * Holds one store's point totals, its point history and its stamp coupons, filled by Gson from the
 * snake_case JSON keys named in each annotation.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Every field except totalCount may be null when its key is absent; the JSON key point_histories
 * lands in the property rewardHistories.
 */
data class StoreRewardResponse(
    @SerializedName("store_identifier") val storeIdentifier: String?,
    @SerializedName("collected_point") val collectedPoint: Int?,
    @SerializedName("used_point") val usedPoint: Int?,
    @SerializedName("expired_point") val expiredPoint: Int?,
    @SerializedName("point_kind") val pointKind: Int?,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("point_histories") val rewardHistories: List<RewardResponse>?,
    @SerializedName("stamp_coupon_data") val coupons: List<CouponResponse>?
)
