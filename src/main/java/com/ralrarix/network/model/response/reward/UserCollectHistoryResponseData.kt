/*
 * Wraps one page of collection history entries with paging totals from JSON.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * The JSON list under data is exposed as body, and total_data_count as totalCount.
 */
data class UserCollectHistoryResponseData(
    @SerializedName("data") val body: List<UserCollectHistoryResponse>,
    @SerializedName("total_data_count") val totalCount: Int,
    @SerializedName("max_page") val maxPage: Int
)
