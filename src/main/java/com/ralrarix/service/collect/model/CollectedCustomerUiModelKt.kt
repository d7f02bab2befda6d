/*
 * Maps the domain collected-customer model to its UI model.
 */
@file:JvmName("CollectedCustomerUiModelKt")

package com.ralrarix.service.collect.model

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.CollectedCustomerModel

/**
 * All fields copy over unchanged except kind, whose raw code is looked up through
 * CollectType.getCollectTypeByCode.
 */
fun CollectedCustomerModel.toUiModel(): CollectedCustomerUiModel {
    return CollectedCustomerUiModel(
        userId = userId,
        nonUserId = nonUserId,
        nickname = nickname,
        phone = phone,
        kind = CollectType.getCollectTypeByCode(kind),
        totalPoint = totalPoint
    )
}
