/*
 * Reward detail whose status stays a raw string until toModel converts it with
 * CollectIntegratedState.getStateByCode.
 */
package com.ralrarix.data.model.reward

data class DetailRewardData(
    val rewardId: String,
    val status: String
)
