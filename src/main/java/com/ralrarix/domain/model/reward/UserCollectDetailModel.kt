/*
 * Immutable user collection summary in which only kind and lastCollectingDate may be null.
 */
package com.ralrarix.domain.model.reward

import java.time.LocalDate

data class UserCollectDetailModel(
    val kind: Int?,
    val balance: Int,
    val collectedCount: Int,
    val usableCouponCount: Int,
    val lastCollectingDate: LocalDate?,
)
