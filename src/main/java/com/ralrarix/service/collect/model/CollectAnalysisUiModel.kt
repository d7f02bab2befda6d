/*
 * Holds collecting statistics for display: customer counts, collecting counts, per-day rate and
 * revenue.
 */
package com.ralrarix.service.collect.model

data class CollectAnalysisUiModel(
    val totalCustomerCount: Long,
    val firstCustomerCount: Long,
    val reCollectingCount: Long,
    val collectingCount: Long,
    val collectingPerDay: Float,
    val revenueFromCustomer: Long,
)
