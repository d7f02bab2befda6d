package com.ralrarix.data.model.reward

import com.ralrarix.domain.model.reward.CollectAnalysisModel
import com.ralrarix.network.model.response.reward.CollectAnalysisResponse

/**
 * Data Layer
 * @see CollectAnalysisResponse
 * @see CollectAnalysisData
 * @see CollectAnalysisModel
 */

/**
 * CollectAnalysisResponse -> CollectAnalysisData
 * @receiver CollectAnalysisResponse
 * @return CollectAnalysisData
 */
fun CollectAnalysisResponse.toData() = CollectAnalysisData(
    totalCustomerCount = totalCustomerCount,
    firstCustomerCount = firstCustomerCount,
    reCollectingCount = reCollectingCount,
    collectingCount = collectingCount,
    collectingPerDay = collectingPerDay,
    revenueFromCustomer = revenueFromCustomer
)

/**
 * CollectAnalysisData -> CollectAnalysisModel
 * @receiver CollectAnalysisData
 * @return CollectAnalysisModel
 */
fun CollectAnalysisData.toModel() = CollectAnalysisModel(
    totalCustomerCount = totalCustomerCount,
    firstCustomerCount = firstCustomerCount,
    reCollectingCount = reCollectingCount,
    collectingCount = collectingCount,
    collectingPerDay = collectingPerDay,
    revenueFromCustomer = revenueFromCustomer
)
