package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

///쿠폰개수, 만료개수, 사용개수이다.
data class IssuedCouponResponse(
    @SerializedName("all_issued_coupon") val allIssuedCoupon: Int?,
    @SerializedName("expired_coupon") val expiredCoupon: Int?,
    @SerializedName("used_coupon") val usedCoupon: Int?,
)
