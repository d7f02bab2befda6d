/*
 * Gson request body that carries a collecting type string and an integer amount for a reward.
 */
package com.ralrarix.network.model.request.reward

import com.google.gson.annotations.SerializedName

data class PostRewardRequest(
    @SerializedName("collecting_type") val collectType: String,
    @SerializedName("amount") val amount: Int
)
