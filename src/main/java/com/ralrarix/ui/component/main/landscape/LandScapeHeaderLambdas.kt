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
 * the name ellipsis both show.
 */
private val landScapeHeaderPreview: @Composable () -> Unit = {
    LandScapeHeader(
        store = StoreUiModel(
            storeName = "독도는 우리땅 이름이 긴 버전입니다. 더 길어져라",
            isOpen = false,
            isPaused = true,
            unPausedTime = LocalDateTime.now(),
            isInBusinessHour = true,
            useCollect = false,
            discountPrice = StoreDiscountPrice.DEFAULT
        ),
        isStoreOpen = false,
        fontSize = FontSizeUiModel.default,
        isAlarmOn = true,
        minPickupTime = MinPickupTime.FIFTEEN,
        socketStatus = SocketStatusType.CONNECTED,
        onChangeMinPickupTime = {},
        onStoreOpenOrClose = {},
        onClickSettingButton = {},
        onClickAlarmButton = {}
    )
}
