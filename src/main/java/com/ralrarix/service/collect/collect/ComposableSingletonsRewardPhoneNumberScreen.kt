/*
 * Holds composable lambdas that preview RewardPhoneNumberScreen and RecommendedCustomerItem with
 * fixed values, plus a RowScope label composable that shows 이전 in navy on one line.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.service.collect.model.CollectedCustomerUiModel

// Composable lambdas filled with sample data for the screen preview.
internal object ComposableSingletonsRewardPhoneNumberScreen {
  /**
   * Uses amount 20 with a six-digit phone string; getRecommendedCustomer succeeds with null rather
   * than failing, and every other callback does nothing.
   */
  internal val preview: @Composable () -> Unit = {
    RewardPhoneNumberScreen(
      amount = 20,
      phoneNumber = "010123",
      collectType = CollectType.COUPON,
      onClickPrevButton = {},
      getRecommendedCustomer = { Result.success(null) },
      onClickCollectButton = { _, _ -> },
      onClickSearchButton = {},
      onChangePhoneNumber = {},
    )
  }

  /**
   * As a RowScope extension it can only go into row content; maxLines 1 with Ellipsis truncates
   * long text instead of wrapping.
   */
  internal val previousButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "이전",
      color = Colors.navy500,
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }

  /**
   * Passes null for both userId and nonUserId, with a coupon customer totalling 15; the click
   * lambda does nothing.
   */
  internal val recommendedCustomerPreview: @Composable () -> Unit = {
    RecommendedCustomerItem(
      model = CollectedCustomerUiModel(
        userId = null,
        nonUserId = null,
        nickname = "닉네임",
        phone = "01012341234",
        kind = CollectType.COUPON,
        totalPoint = 15,
      ),
    ) {}
  }
}
