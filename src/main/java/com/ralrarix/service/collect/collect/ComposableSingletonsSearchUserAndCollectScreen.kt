/*
 * Holds a preview of SearchUserAndCollectScreen and a RowScope label composable that shows 적립 in
 * white at 16sp.
 */
package com.ralrarix.service.collect.collect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralrarix.designsystem.theme.Colors

// Composable lambdas filled with sample data for the screen preview.
internal object ComposableSingletonsSearchUserAndCollectScreen {
  /**
   * getCustomers succeeds with an empty list, so the preview has no customers; both button
   * callbacks do nothing.
   */
  internal val preview: @Composable () -> Unit = {
    SearchUserAndCollectScreen(
      onClickPrevButton = {},
      onClickCollectButton = {},
      getCustomers = { Result.success(emptyList()) },
    )
  }

  /**
   * Sets no maxLines or overflow, so a longer label wraps rather than being cut off.
   */
  internal val collectButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = "적립",
      color = Colors.white,
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
    )
  }
}
