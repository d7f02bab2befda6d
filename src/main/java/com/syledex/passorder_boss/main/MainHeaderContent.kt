/*
 * Lays out the orange header row: the store summary always appears, and the open/close button,
 * minimum pick-up time button and alarm toggle appear only once a store is loaded. Each button's
 * click is passed up to the caller through a callback parameter, and the callbacks default to
 * no-ops.
 */
package com.syledex.passorder_boss.main

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreUiModel

/**
 * These helpers keep the header's spacing in one place: 4 dp side padding, 4 dp before the first
 * button, 2 dp between the two store buttons and 6 dp before the alarm toggle.
 */
@Composable
private fun Modifier.mainHeaderHorizontalPadding() = this.padding(horizontal = 4.dp)

@Composable
private fun Modifier.mainHeaderItemsSpacer() = this.width(4.dp)

@Composable
private fun Modifier.mainHeaderStoreButtonSpacer() = this.width(2.dp)

@Composable
private fun Modifier.mainHeaderStoreStatusButtonSpacer() = this.width(6.dp)

@Composable
fun MainHeaderContent(
    context: Context,

    store: StoreUiModel?,

    isOn: Boolean,

    minPickupTime: MinPickupTime?,

    socketState: SocketStatusType?,

    customFontSize: FontSizeUiModel?,

    onModifyStoreOpenOrCloseState: () -> Unit = {},
    openMinPickupTimeBottomSheet: () -> Unit = {},
    onAlarmFlagChanged: (Boolean) -> Unit = {},
    putMinPickupTime: (MinPickupTime) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Colors.orange500)
            .mainHeaderHorizontalPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Also rendered when the store is null, with the socket state and font size passed along.
        StoreContent(
            store = store,

            socketState = socketState,

            customFontSize = customFontSize
        )

        // With no store loaded, none of the buttons exist, so no click can send a store request.
        if (store != null) {
            Spacer(modifier = Modifier.mainHeaderItemsSpacer())

            // The open flag drives the title, subtitle and colour together: green when open, dark
            // gray when closed.
            StoreButton(
                title = if (store.isOpen) "오픈" else "마감",

                content = if (store.isOpen) "오픈중입니다." else "준비중입니다.",

                buttonBackgroundColor = if (store.isOpen) Colors.green500 else Colors.gray800,

                customFontSize = customFontSize,

                onButtonClick = onModifyStoreOpenOrCloseState
            )
            Spacer(modifier = Modifier.mainHeaderStoreButtonSpacer())

            // A null minimum pick-up time shows 0 on the third line of the title.
            StoreButton(
                title = "최소임박\n원\n${minPickupTime?.time ?: 0}",

                content = "",

                buttonBackgroundColor = Colors.orange600,

                customFontSize = customFontSize,

                onButtonClick = openMinPickupTimeBottomSheet
            )

            Spacer(modifier = Modifier.mainHeaderStoreStatusButtonSpacer())
            // The toggle reads LocalContext.current rather than the context parameter and reports
            // changes through onAlarmFlagChanged.
            StoreStatusButton(
                onLabel = "알림\n켜짐",

                offLabel = "알림\n꺼짐",

                context = LocalContext.current,

                isOn = isOn,

                customFontSize = customFontSize,

                onAlarmFlagChanged = onAlarmFlagChanged
            )
        }
    }
}
