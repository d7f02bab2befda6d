/*
 * Builds the reward and discount section of the menu edit screen as a column of on/off switch
 * rows, each drawn through the private helper. The public composable turns the takeout and
 * promotion prices in StoreDiscountPrice into subtitles, then passes flags and nullable callbacks
 * on unchanged. It keeps no state of its own, so a switch only moves when the caller updates the
 * matching Boolean.
 */
package com.ralrarix.menu.menu.modify.main.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.toPriceOrPercentText
import com.ralrarix.ui.component.switch_.PassorderOnOffSwitch
import com.ralrarix.ui.model.ui.StoreDiscountPrice

@Composable
fun ModifyMenuRewardAndDiscountBody(
    modifier: Modifier = Modifier,
    isTakeOutEnabled: Boolean,
    isPromotionEnabled: Boolean,
    isAccumulationEnabled: Boolean,
    showAccumulation: Boolean,
    discountPrice: StoreDiscountPrice,
    onTakeOutChange: ((Boolean) -> Unit)? = null,
    onPromotionChange: ((Boolean) -> Unit)? = null,
    onAccumulationChange: ((Boolean) -> Unit)? = null
) {
    // Padding is chained after the caller's modifier, so it sits inside any size or background the
    // caller set.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ModifyMenuRewardAndDiscountItem(
            title = "테이크아웃 할인 설정",
            subtitle = "(할인가격 : ${discountPrice.takeOutDiscountPrice.toPriceOrPercentText()})",
            checked = isTakeOutEnabled,
            onCheckedChange = onTakeOutChange
        )

        ModifyMenuRewardAndDiscountItem(
            title = "예시앱 고객 할인 설정",
            subtitle = "(할인가격 : ${discountPrice.promotionDiscountPrice.toPriceOrPercentText()})",
            checked = isPromotionEnabled,
            onCheckedChange = onPromotionChange
        )

        // When false, the accumulation row is not composed at all, so its flag and callback are
        // ignored.
        if (showAccumulation) {
            ModifyMenuRewardAndDiscountItem(
                title = "적립 설정",
                checked = isAccumulationEnabled,
                onCheckedChange = onAccumulationChange
            )
        }
    }
}

@Composable
private fun ModifyMenuRewardAndDiscountItem(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // Every row uses the same two fixed labels for its on and off states.
    PassorderOnOffSwitch(
        title = title,
        subtitle = subtitle,
        activeText = "설정",
        passiveText = "미설정",
        checked = checked,
        onChange = onCheckedChange
    )
}
