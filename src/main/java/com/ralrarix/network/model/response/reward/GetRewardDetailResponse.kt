/*
 * Reads a reward's identifier and its status, kept as a raw string.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

data class GetRewardDetailResponse(
    @SerializedName("identifier") val rewardId: String,
    @SerializedName("status") val status: String,
)
