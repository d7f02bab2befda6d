/*
 * Gson fills these reward-collection statistics from the snake_case keys named in each
 * SerializedName.
 */
package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Counts and revenue are Long, while the per-day rate is Float, so fractional averages keep their
 * decimals.
 */
data class CollectAnalysisResponse(
    @SerializedName("total_collecting_customer_count") val totalCustomerCount: Long,
    @SerializedName("first_collecting_customer_count") val firstCustomerCount: Long,
    @SerializedName("recollecting_customer_count") val reCollectingCount: Long,
    @SerializedName("collecting_count") val collectingCount: Long,
    @SerializedName("collecting_count_per_day") val collectingPerDay: Float,
    @SerializedName("revenue_from_collecting_customer") val revenueFromCustomer: Long,
)
