/*
 * Pairs a reward id with its CollectIntegratedState and offers one shared sample.
 */
package com.ralrarix.domain.model.reward

import com.ralrarix.common.model.reward.CollectIntegratedState

data class DetailRewardModel(
    val rewardId: String,
    val status: CollectIntegratedState
) {
    companion object {
        /**
         * Single shared instance in CREATED state, created when the companion initializes.
         */
        val MOCK_DETAIL_MODEL =
            DetailRewardModel(
                rewardId = "",
                status = CollectIntegratedState.CREATED
            )
    }
}
