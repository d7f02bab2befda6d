package com.ralrarix.service.collect.collect

import androidx.compose.runtime.Composable
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.common.model.reward.OfflineRewardPrintType

// Composable lambdas filled with sample data for the screen preview.
internal object `ComposableSingletons$RewardPointOrStampScreenKt` {
  /**
   * Preview shows a fractional point amount of 0.25, an empty history and a printer check that
   * always succeeds.
   */
  internal val lambda_1: @Composable () -> Unit = {
    RewardPointOrStampScreen(
      pointOrStamp = CollectType.POINT,
      amount = 0.25F,
      printType = OfflineRewardPrintType.Code,
      onClickConfirm = { _, _, _ -> },
      getAmountHistory = { Result.success(emptyList()) },
      checkPrinter = { Result.success(true) },
      onPrintChecked = {},
    )
  }
}
