/*
 * Converts the domain analysis model into its UI model field for field, and supplies an instance
 * with every value zero.
 */
@file:JvmName("CollectAnalysisUiModelKt")

package com.ralrarix.service.collect.model

import com.ralrarix.domain.model.reward.CollectAnalysisModel

val MOCK_ANALYSIS = CollectAnalysisUiModel(
    totalCustomerCount = 0L,
    firstCustomerCount = 0L,
    reCollectingCount = 0L,
    collectingCount = 0L,
    collectingPerDay = 0f,
    revenueFromCustomer = 0L
)

/**
 * Copies each of the six fields unchanged, with no rounding or validation.
 */
fun CollectAnalysisModel.toUiModel(): CollectAnalysisUiModel {
    return CollectAnalysisUiModel(
        totalCustomerCount = totalCustomerCount,
        firstCustomerCount = firstCustomerCount,
        reCollectingCount = reCollectingCount,
        collectingCount = collectingCount,
        collectingPerDay = collectingPerDay,
        revenueFromCustomer = revenueFromCustomer,
    )
}
