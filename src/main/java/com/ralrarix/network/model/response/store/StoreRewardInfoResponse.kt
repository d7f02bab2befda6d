package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

// 점포 스탬프 적립 정보
data class StoreRewardInfoResponse(
    @SerializedName("collecting_kind")
    val collectKind: Int?,

    @SerializedName("collecting_rate")
    val collectRate: Float?,

    @SerializedName("point_kind")
    val pointKind: Int?,

    @SerializedName("min_point")
    val minPoint: Int?,

    @SerializedName("user_total_point")
    val userTotalPoint: Int?,

    @SerializedName("stamp_rewards")
    val rewards: List<StoreCouponsInfoResponse>?
)
