/*
 * Defines the states and one-off results that the collect flow reports to its UI, from
 * uninitialized and loading through successful put, delete, reward detail and offline reward
 * creation, to failures. As a sealed hierarchy, a when over these events can be exhaustive.
 */
package com.ralrarix.service.collect

import com.ralrarix.domain.model.reward.DetailRewardModel
import com.ralrarix.service.collect.model.CollectMethodType
import com.ralrarix.ui.model.ui.reward.RewardUiModel

sealed interface CollectUiEvent {
    object UnInitialized : CollectUiEvent
    object Loading : CollectUiEvent
    /**
     * Carries the point or stamp count with the phone and the collect method type used.
     */
    data class SuccessPutCollect(
        val pointOrStamp: Int,
        val phone: String,
        val collectMethodType: CollectMethodType
    ) : CollectUiEvent

    object SuccessDeleteCollect : CollectUiEvent

    sealed interface Success : CollectUiEvent {
        /**
         * isNewOfflineReward defaults to false unless the sender sets it.
         */
        data class GetRewardDetail(
            val reward: RewardUiModel,
            val offlineRewardDetail: DetailRewardModel,
            val isNewOfflineReward: Boolean = false
        ) : Success

        data class CreateOfflineReward(
            val identifier: String,
            val amount: Int
        ) : Success
    }

    /**
     * Failures are grouped so the UI can match any Fail before checking for
     * AlreadyCancelledReward.
     */
    sealed interface Fail : CollectUiEvent {
        data object AlreadyCancelledReward : Fail
    }
}
