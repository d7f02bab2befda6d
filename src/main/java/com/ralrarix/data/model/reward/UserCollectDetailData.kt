/*
 * Holds a user's collect summary between the network response and the domain model.
 */
package com.ralrarix.data.model.reward

import java.time.LocalDate

data class UserCollectDetailData(
    val kind: Int?,
    // 잔액
    val balance: Int,
    val collectedCount: Int,
    // 사용가능한 쿠폰 개수
    val usableCouponCount: Int,
    val lastCollectingDate: LocalDate?
)
