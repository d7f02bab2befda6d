package com.ralrarix.ui.component.main.landscape

import androidx.compose.runtime.Composable

import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.StoreUiModel

import java.time.LocalDateTime

/**
 * This builds a closed, paused store with a long name, so the paused label with its end time and
 * the name ellipsis both show. The text is still the connecting text, because socketStatus is
 * CONNECTED while isConnecting is true.
 */
private val lambda1: @Composable () -> Unit = {
    LandScapeHeader(
        store = StoreUiModel(
            storeName = "독도는 우리땅 이름이 긴 버전입니다. 더 길어져라",
            isOpen = false,
            isPaused = true,
            unPausedTime = LocalDateTime.now(),
            isDeliveryOnly = true,
            isFake = false,
            discountPrice = StoreDiscountPrice.DEFAULT
        ),
        isLogin = true,
        fontSizeUiModel = FontSizeUiModel.default,
        isConnecting = true,
        currentMinPickupTime = MinPickupTime.FIFTEEN,
        socketStatus = SocketStatusType.CONNECTED,
        onUpdateMinPickupTime = {},
        onUpdateAutoAccept = {},
        onOpenSetting = {},
        onLogout = {}
    )
}
