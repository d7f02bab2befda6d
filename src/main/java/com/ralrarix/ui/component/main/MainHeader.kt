/*
 * Chooses the main screen header layout by orientation and passes it the store, alarm, pickup-time
 * and socket state plus the click callbacks. Nothing is drawn until a store model is present.
 */
package com.ralrarix.ui.component.main

import androidx.compose.runtime.Composable
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.ui.component.main.landscape.LandScapeHeader
import com.ralrarix.ui.component.main.portrait.PortraitHeader
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreUiModel

@Composable
internal fun MainHeader(
    fontSize: FontSizeUiModel,
    isPortrait: Boolean,
    model: StoreUiModel?,
    isOn: Boolean,
    minPickupTime: MinPickupTime,
    socketStatus: SocketStatusType,
    onClickStoreOpenOrCloseButton: () -> Unit,
    onClickAlarmButton: () -> Unit,
    onClickSettingButton: () -> Unit,
    onClickShowMinPickupTimeBottomSheet: () -> Unit,
    onChangeMinPickupTime: (MinPickupTime) -> Unit,
) {
    // A null model makes the composable return early, so no header appears at all until a store is
    // loaded. Both branches then take the open state from store.isOpen rather than from a separate
    // flag.
    val store = model ?: return
    // Portrait forwards onClickShowMinPickupTimeBottomSheet and ignores onChangeMinPickupTime,
    // while landscape does the reverse. Each of those two callbacks therefore fires in only one
    // orientation.
    if (isPortrait) {
        PortraitHeader(
            fontSize = fontSize,
            store = store,
            isStoreOpen = store.isOpen,
            isAlarmOn = isOn,
            minPickupTime = minPickupTime,
            socketStatus = socketStatus,
            onStoreOpenOrClose = onClickStoreOpenOrCloseButton,
            onClickAlarmButton = onClickAlarmButton,
            onClickSettingButton = onClickSettingButton,
            onClickShowMinPickupTimeBottomSheet = onClickShowMinPickupTimeBottomSheet
        )
    } else {
        LandScapeHeader(
            fontSize = fontSize,
            store = store,
            isStoreOpen = store.isOpen,
            isAlarmOn = isOn,
            minPickupTime = minPickupTime,
            socketStatus = socketStatus,
            onStoreOpenOrClose = onClickStoreOpenOrCloseButton,
            onClickAlarmButton = onClickAlarmButton,
            onClickSettingButton = onClickSettingButton,
            onChangeMinPickupTime = onChangeMinPickupTime
        )
    }
}
