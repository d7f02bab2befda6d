/*
 * Holds a composable lambda that previews RewardPointOrStampScreen in point mode with code
 * printing.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.runtime.Composable
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType

// Composable lambdas filled with sample data for the screen preview.
internal object ComposableSingletonsRewardPointOrStampScreen {
  /**
   * Uses rate 0.25F; the history lookup returns an empty list, the rate flag reads true, and the
   * other callbacks ignore their input.
   */
  internal val preview: @Composable () -> Unit = {
    RewardPointOrStampScreen(
      collectType = CollectType.POINT,
      collectRate = 0.25F,
      printType = OfflineRewardPrintType.Code,
      onClickNextStep = { _, _, _ -> },
      getRewardAmountHistoryByType = { Result.success(emptyList()) },
      getIsCollectRateFlag = { Result.success(true) },
      setIsCollectRateFlag = {},
    )
  }
}
