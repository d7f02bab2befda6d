/*
 * Immutable holder for an amount, its count and a latestCreatedAt value.
 */
package com.ralrarix.data.model.reward

data class SortedRewardAmountHistoryData(
    val amount: Int,
    val count: Int,
    val latestCreatedAt: Long
)
