/*
 * Collection statistics copied unchanged from the network response to the domain model; only
 * collectingPerDay is fractional.
 */
package com.ralrarix.data.model.reward

data class CollectAnalysisData(
    val totalCustomerCount: Long,
    val firstCustomerCount: Long,
    val reCollectingCount: Long,
    val collectingCount: Long,
    val collectingPerDay: Float,
    val revenueFromCustomer: Long
)
