package com.ralrarix.data.model.reward

import com.ralrarix.domain.model.reward.CollectedCustomerModel
import com.ralrarix.network.model.response.reward.CollectedCustomerResponse

/**
 * Data Layer
 * @see CollectedCustomerResponse
 * @see CollectedCustomerData
 * @see CollectedCustomerModel
 */

/**
 * CollectedCustomerResponse -> CollectedCustomerData
 * @receiver CollectedCustomerResponse
 * @return CollectedCustomerData
 */
fun CollectedCustomerResponse.toData() = CollectedCustomerData(
    userId = userId,
    nonUserId = nonUserId,
    nickname = nickname,
    phone = phone,
    kind = kind,
    totalPoint = totalPoint
)

/**
 * CollectedCustomerData -> CollectedCustomerModel
 * @receiver CollectedCustomerData
 * @return CollectedCustomerModel
 */
fun CollectedCustomerData.toModel() = CollectedCustomerModel(
    userId = userId,
    nonUserId = nonUserId,
    nickname = nickname,
    phone = phone,
    kind = kind,
    totalPoint = totalPoint
)
