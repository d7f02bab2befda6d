/*
 * Summarizes a user's collect details for display, and lastCollectingDate may be null.
 */
package com.ralrarix.service.collect.model

import com.ralrarix.common.model.reward.CollectType

import java.time.LocalDate

data class UserCollectDetailUiModel(
    val kind: CollectType,
    val balance: Int,
    val collectedCount: Int,
    val usableCouponCount: Int,
    val lastCollectingDate: LocalDate?,
)
