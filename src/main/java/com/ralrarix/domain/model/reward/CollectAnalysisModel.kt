/*
 * Bundles collection statistics: counts and revenue as Long, the per-day rate as Float.
 */
package com.ralrarix.domain.model.reward

data class CollectAnalysisModel(
    val totalCustomerCount: Long,
    val firstCustomerCount: Long,
    val reCollectingCount: Long,
    val collectingCount: Long,
    val collectingPerDay: Float,
    val revenueFromCustomer: Long
)
