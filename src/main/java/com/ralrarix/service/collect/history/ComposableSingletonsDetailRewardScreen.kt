/*
 * Provides a preview composable that shows DetailRewardScreen for TEST_REWARD in the CANCELLABLE
 * button state and COLLECTED integrated state, with isToBeReward set and every callback a no-op.
 */
package com.ralrarix.service.collect.history

import androidx.compose.runtime.Composable

import com.ralrarix.common.model.reward.CollectIntegratedState
import com.ralrarix.ui.model.ui.reward.TEST_REWARD

object ComposableSingletonsDetailRewardScreen {
    /**
     * Pass another DetailRewardButtonState value as buttonState to preview a different button
     * variant.
     */
    @Suppress("MagicNumber", "ktlint:standard:property-naming")
    internal val preview: @Composable () -> Unit = {
        DetailRewardScreen(
            reward = TEST_REWARD,
            buttonState = DetailRewardButtonState.CANCELLABLE,
            integratedState = CollectIntegratedState.COLLECTED,
            isToBeReward = true,
            onBackPressed = {},
            moveToOrderDetailScreen = {},
            onCancelReward = {},
        )
    }
}
