/*
 * Maps the domain collection history model to the UI model. Most fields are copied as they are,
 * while the raw status and kind codes become CollectStatus and CollectType values.
 */
@file:JvmName("UserCollectHistoryUiModelKt")

package com.ralrarix.service.collect.model

import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import com.ralrarix.ui.model.CollectStatus

/**
 * Builds a new UI model on each call, with rewardId taken from the domain identifier.
 */
fun UserCollectHistoryModel.toUiModel(): UserCollectHistoryUiModel {
    return UserCollectHistoryUiModel(
        rewardId = this.identifier,
        status = CollectStatus.getCollectStatusByState(status),
        kind = CollectType.getCollectTypeByCode(this.kind),
        point = this.point,
        usedPoint = this.usedPoint,
        orderId = this.orderId,
        createdAt = this.createdAt,
        totalCount = this.totalCount
    )
}
