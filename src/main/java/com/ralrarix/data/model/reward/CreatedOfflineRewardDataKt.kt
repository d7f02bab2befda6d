package com.ralrarix.data.model.reward

import com.ralrarix.domain.model.reward.CreatedOfflineRewardModel
import com.ralrarix.network.model.response.reward.PostRewardResponse

/**
 * Data Layer
 * @see PostRewardResponse
 * @see CreatedOfflineRewardData
 * @see CreatedOfflineRewardModel
 */

/**
 * PostRewardResponse -> CreatedOfflineRewardData
 * @receiver PostRewardResponse
 * @return CreatedOfflineRewardData
 */
fun PostRewardResponse.toData() = CreatedOfflineRewardData(
    identifier = identifier,
    phoneNumber = phoneNumber,
    code = code
)

/**
 * CreatedOfflineRewardData -> CreatedOfflineRewardModel
 * @receiver CreatedOfflineRewardData
 * @return CreatedOfflineRewardModel
 */
fun CreatedOfflineRewardData.toModel() = CreatedOfflineRewardModel(
    identifier = identifier,
    phoneNumber = phoneNumber,
    code = code
)
