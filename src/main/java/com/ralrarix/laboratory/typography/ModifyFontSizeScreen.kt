/*
 * Lets the user switch custom font sizing on or off and tune four sizes with sliders, showing a
 * live preview built from the store header and sample order cards. The screen keeps no state of
 * its own: each slider copies the incoming FontSizeUiModel with one field changed and passes it to
 * onChangeFontSize, so the view only changes once the caller supplies the new model. All preview
 * parts take the same fontSize, so they redraw together with it.
 */
package com.ralrarix.laboratory.typography

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.pxToDp
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.common.model.order.OrderType
import com.ralrarix.common.model.reward.CollectType
import com.ralrarix.designsystem.slider.PassOrderSlider
import com.ralrarix.designsystem.switch_.PassOrderSwitch
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.component.main.MainHeader
import com.ralrarix.ui.component.order.OrderItem
import com.ralrarix.ui.model.OrderStatusType
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.MenuUiModel
import com.ralrarix.ui.model.ui.OrderUiModel
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.model.ui.option.MenuOptionUiModel
import java.time.LocalDateTime

/**
 * Header callbacks are ignored, and the only outputs are onCheckedIsUseCustomFontSize and
 * onChangeFontSize.
 */
@Composable
fun ModifyFontSizeScreen(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    fontSize: FontSizeUiModel,
    isPortrait: Boolean,
    store: StoreUiModel, // 가게 정보
    isLoading: Boolean,
    minPickupTime: MinPickupTime,
    socketStatus: SocketStatusType,
    onCheckedIsUseCustomFontSize: (Boolean) -> Unit,
    onChangeFontSize: (FontSizeUiModel) -> Unit,
) {
    // 화면 너비(dp)에 따라 미리보기 주문 카드 개수를 정한다.
    val countByAccess = remember(context) {
        // No snapshot state is read inside, so the count is worked out once for each context and
        // is not updated on resize or rotation.
        derivedStateOf {
            try {
                // Uses the whole display width from the system resources, not this composable's
                // own width. For example, 1000 gives 3 cards, 1300 gives 4 and 650 gives 1.
                val widthIsDP = Resources.getSystem().displayMetrics.widthPixels.pxToDp(context)

                // 700dp 미만의 기기는 x1만 제공한다.
                when (widthIsDP) {
                    in 700..899 -> 2
                    in 900..1199 -> 3
                    in 1200..Int.MAX_VALUE -> 4
                    else -> 1
                }
            } catch (e: IllegalStateException) {
                // If reading or converting the width throws IllegalStateException, the preview
                // falls back to a single card.
                1
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The switch here turns custom sizing on or off, which in turn enables or disables all
        // four sliders below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "메인 화면 글자 크기 설정",
                style = MaterialTheme.typography.body2,
            )

            PassOrderSwitch(
                checked = fontSize.isUseCustomFont,
                onCheckedChange = onCheckedIsUseCustomFontSize,
            )
        }

        // Shown only as a preview with the current fontSize, so every click handler does nothing
        // and isOn is fixed to false.
        MainHeader(
            fontSize = fontSize,
            isPortrait = isPortrait,
            model = store,
            isOn = false,
            minPickupTime = minPickupTime,
            socketStatus = socketStatus,
            onClickStoreOpenOrCloseButton = {},
            onClickShowMinPickupTimeBottomSheet = {},
            onChangeMinPickupTime = {},
            onClickAlarmButton = {},
            onClickSettingButton = {},
        )

        // Each card gets weight 1f, so the row's width is split evenly among the
        // countByAccess.value cards.
        Row(
            modifier = Modifier
                .background(Colors.Navy500)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            (1..countByAccess.value).forEach { _ ->
                ModifyFontSizeOrderItem(
                    modifier = Modifier.weight(1f),
                    model = fontSize,
                )
            }
        }

        // The slider's Float is cut to an Int by toInt(), so a value of 37.8 is stored as 37.
        PassOrderSlider(
            label = "상단 탭 글자 크기",
            value = fontSize.tabFontSize,
            onValueChange = { onChangeFontSize(fontSize.copy(tabFontSize = it.toInt())) },
            enabled = fontSize.isUseCustomFont,
            valueRange = 10f..120f,
            steps = 110,
        )

        // Unlike the other sliders, this value is a size step rather than a font size, kept within
        // 1 to 5.
        PassOrderSlider(
            label = "매장 오픈 / 마감 버튼 크기",
            value = fontSize.openCloseButtonSizeIndex,
            onValueChange = { onChangeFontSize(fontSize.copy(openCloseButtonSizeIndex = it.toInt())) },
            enabled = fontSize.isUseCustomFont,
            valueRange = 1f..5f,
            steps = 3, // MEMO: 1~5단계만
        )

        // The order number range, 20 to 240, is twice the order card range.
        PassOrderSlider(
            label = "주문 번호 글자 크기",
            value = fontSize.orderNumberFontSize,
            onValueChange = { onChangeFontSize(fontSize.copy(orderNumberFontSize = it.toInt())) },
            enabled = fontSize.isUseCustomFont,
            valueRange = 20f..240f,
            steps = 220
        )

        PassOrderSlider(
            label = "주문 카드 글자 크기",
            value = fontSize.orderFontSize,
            onValueChange = { onChangeFontSize(fontSize.copy(orderFontSize = it.toInt())) },
            enabled = fontSize.isUseCustomFont,
            valueRange = 10f..120f,
            steps = 110
        )
    }
}

/**
 * Each card shows the same TEST_ORDER with no-op clicks, so the only thing that differs between
 * previews is the font size model passed in.
 */
@Composable
private fun ModifyFontSizeOrderItem(
    modifier: Modifier = Modifier,
    model: FontSizeUiModel,
) {
    OrderItem(
        modifier = modifier,
        order = TEST_ORDER,
        fontSize = model,
        onClickOrderDetail = {},
        onClickOrderState = {},
    )
}

/**
 * A top-level value is built once, on first use, so createdAt stays fixed at that moment for the
 * rest of the process.
 */
private val TEST_ORDER = OrderUiModel(
    orderId = "",
    needDetailInfo = true,
    fontSize = FontSizeUiModel.default,
    isUseCustomFontSize = true,
    orderStatus = OrderStatusType.WAITING,
    tableNumber = -1,
    orderNumber = 14,
    userNickname = "이웃집 개발자",
    userPhoneNumber = "",
    createdAt = LocalDateTime.now(),
    orderType = OrderType.TAKE_OUT,
    menus = listOf(
        MenuUiModel(
            menuId = "",
            menuName = "메뉴 이름",
            originalPrice = 10,
            options = (0..2).map {
                // Builds three options with ids "0" to "2" and prices 0, 100 and 200.
                MenuOptionUiModel(
                    optionId = "$it",
                    optionName = "옵션$it",
                    optionPrice = it * 100
                )
            },
            cup = null,
            discountedPrice = 2000,
            menuCount = 0,
            discountKind = null
        ),
    ),
    request = "20분 뒤에 받으러 갈게요 | 패스또 챙겨주세요 | 뜨거운 아이스 아메리카노",
    collectedPoint = 0,
    collectType = CollectType.COUPON,
    totalPrice = 2000,
    usedGiftCoupon = null,
    usedStorePoint = null,
    usedPassorderPoint = null,
    usedCoupon = listOf(),
    discounts = listOf(),
    storeSettleCouponPrice = 0,
    storeSettlementPointPrice = 0,
    storeSettlementStampPrice = 0
)

@Preview(showBackground = true)
@Composable
private fun ModifyFontSizeScreenPreview() {
    SyledexTheme {

    }
}
