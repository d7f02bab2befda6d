/*
 * Maps the domain user collect detail to its UI model and defines a fixed sample instance.
 */
@file:JvmName("UserCollectDetailUiModelKt")

package com.ralrarix.service.collect.model

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.UserCollectDetailModel

import java.time.LocalDate

/**
 * lastCollectingDate is evaluated once, when this top-level value initializes, so it stays three
 * days before that date.
 */
val TEST_USER = UserCollectDetailUiModel(
    kind = com.ralrarix.common.model.reward.CollectType.COUPON,
    balance = 999999,
    collectedCount = 20,
    usableCouponCount = 10,
    lastCollectingDate = LocalDate.now().minusDays(3)
)


/**
 * Copies fields unchanged except kind, which is resolved from its code via
 * CollectType.getCollectTypeByCode.
 */
fun UserCollectDetailModel.toUiModel(): UserCollectDetailUiModel {
    return UserCollectDetailUiModel(
        kind = CollectType.getCollectTypeByCode(kind),
        balance = balance,
        collectedCount = collectedCount,
        usableCouponCount = usableCouponCount,
        lastCollectingDate = lastCollectingDate,
    )
}
