/*
 * Models one coupon entry of a store's stamp_rewards list, with Gson filling couponId from the
 * "identifier" key.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

data class StoreCouponsInfoResponse(
    @SerializedName("identifier")
    val couponId: String?,

    @SerializedName("count")
    val count: Int?,

    @SerializedName("benefit")
    val benefit: Int?,

    @SerializedName("coupon")
    val coupon: StoreCouponInfoResponse?
)
