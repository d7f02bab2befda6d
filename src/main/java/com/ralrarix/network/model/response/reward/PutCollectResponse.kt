package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Gson fills an absent "total_point" with 0, not null.
 */
data class PutCollectResponse(
    @SerializedName("total_point")
    val totalPoint: Int // 총 합계 포인트. null일 수 없다.
)
