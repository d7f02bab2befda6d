/*
 * Maps a domain order coupon to the UI model and names it by its adjustment target.
 */
package com.ralrarix.ui.model.ui

import com.ralrarix.domain.model.reward.OrderCouponModel

fun OrderCouponModel.toUiModel() =
    OrderCouponUiModel(
        couponName = when (adjustmentsTarget) {
            0, null -> "패스머니 쿠폰"
            1 -> "브랜드 쿠폰"
            2 -> "매장 쿠폰"
            else -> ""
        },
        benefit = benefit
    )
