/*
 * Holds a composable lambda that renders CompleteCollectScreen with fixed values for previewing.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.runtime.Composable
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.service.collect.model.CollectMethodType

// Composable lambdas filled with sample data for the screen preview.
internal object ComposableSingletonsCompleteCollectScreen {
  /**
   * Pairs the coupon collect type with the by-phone method and 200 collected; the trailing lambda
   * does nothing.
   */
  internal val preview: @Composable () -> Unit = {
    CompleteCollectScreen(
      collectedPointOrStamp = 200,
      phoneNumber = "01012345678",
      collectType = CollectType.COUPON,
      collectMethod = CollectMethodType.BY_PHONE,
    ) {}
  }
}
