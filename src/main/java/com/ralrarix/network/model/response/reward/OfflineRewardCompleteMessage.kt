/*
 * Reads one identifier from the offline_collecting_identifier key.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

data class OfflineRewardCompleteMessage(
    @SerializedName("offline_collecting_identifier") val offlineRewardId: String,
)
