/*
 * Maps a collect history entry from the network response to data and then to the domain model,
 * parsing the date once on the way in.
 */
package com.ralrarix.data.model.reward

import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.domain.model.reward.UserCollectHistoryModel
import com.ralrarix.network.model.response.reward.UserCollectHistoryResponse

/**
 * The total count is not read from the response, so each entry gets whatever value the caller
 * passes here.
 */
fun UserCollectHistoryResponse.toData(totalCount: Int): UserCollectHistoryData =
    UserCollectHistoryData(
        identifier = identifier,
        status = status,
        kind = kind,
        point = point,
        usedPoint = usedPoint,
        orderIdentifier = orderIdentifier,
        createdAt = date.toLocalDate(),
        totalCount = totalCount
    )

/**
 * Renames orderIdentifier to orderId; all other fields pass through unchanged.
 */
fun UserCollectHistoryData.toModel(): UserCollectHistoryModel =
    UserCollectHistoryModel(
        identifier = identifier,
        kind = kind,
        point = point,
        createdAt = createdAt,
        status = status,
        usedPoint = usedPoint,
        orderId = orderIdentifier,
        totalCount = totalCount
    )
