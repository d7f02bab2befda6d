package com.ralrarix.data.model.reward

import com.ralrarix.common.model.reward.CollectIntegratedState
import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.network.model.response.reward.GetRewardDetailResponse

/**
 * Data Layer
 * @see GetRewardDetailResponse
 * @see DetailRewardData
 * @see DetailRewardModel
 */

/**
 * GetRewardDetailResponse -> DetailRewardData
 * @receiver GetRewardDetailResponse
 * @return DetailRewardData
 */
fun GetRewardDetailResponse.toData() = DetailRewardData(
    rewardId = rewardId,
    status = status
)

/**
 * DetailRewardData -> DetailRewardModel
 * @receiver DetailRewardData
 * @return DetailRewardModel
 */
fun DetailRewardData.toModel() = DetailRewardModel(
    rewardId = rewardId,
    status = CollectIntegratedState.getStateByCode(status)
)
