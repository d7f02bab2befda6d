package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

///스탬프 또는 적립 내역이다.
data class CollectedCustomerResponse(
    @SerializedName("user_identifier") val userId: String?,
    @SerializedName("non_user_identifier") val nonUserId: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("phone") val phone: String,
    @SerializedName("point_kind") val kind: Int,
    @SerializedName("total_point") val totalPoint: Int,
)
