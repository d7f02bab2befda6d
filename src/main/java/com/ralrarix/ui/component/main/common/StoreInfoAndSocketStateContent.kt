/*
 * Shows a store's status as a colored circle and a one-line label, optionally preceded by the
 * store name. The circle color and the label text are each derived from the store's paused and
 * open flags and the socket status, and are recomputed only when those inputs change. The name and
 * the status row are emitted as separate siblings tagged "StoreName" and "StoreAndSocketState",
 * and both receive the caller's modifier.
 */
package com.ralrarix.ui.component.main.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralrarix.common.ext.timeFormat
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.designsystem.base.BaseCircle
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.model.ui.StoreUiModel

@Composable
fun StoreInfoAndSocketStateContent(
    modifier: Modifier = Modifier,
    store: StoreUiModel,
    showStoreName: Boolean = true,
    storeNameTextStyle: TextStyle,
    storeStateTextStyle: TextStyle,
    startPadding: Dp,
    circleSize: Dp,
    socketStatus: SocketStatusType
) {

    // Store state outranks the socket here: a paused store gets the connecting color, then a
    // closed store gets the negative color, and only an open, unpaused store reflects the socket
    // status. For example, a paused, closed store with CONNECTED still gets the connecting color.
    val socketColor = remember(socketStatus, store) {
        if (store.isPaused) {
            Colors.connecting
        } else if (!store.isOpen) {
            Colors.negative
        } else {
            when (socketStatus) {
                SocketStatusType.CONNECTING, SocketStatusType.PAUSE -> Colors.connecting
                SocketStatusType.DISCONNECTED, SocketStatusType.FORBIDDEN, SocketStatusType.FAILURE, SocketStatusType.NOT_STORE_IDENTIFIER -> Colors.negative
                SocketStatusType.UNINITIALIZED -> Colors.gray500
                SocketStatusType.CONNECTED -> Colors.green500
            }
        }
    }
    // Here the socket check comes first, so CONNECTING shows its label even for a closed store
    // whose circle is negative.
    val stateText = remember(socketStatus, store) {
        if (socketStatus == SocketStatusType.CONNECTING) {
            "연결중..."
        } else if (store.isOpen) {
            "영업중"
        } else {
            // A paused store without an unpause time falls back to the closed label.
            if (store.isPaused && store.unPausedTime != null) {
                "일시정지(~${store.unPausedTime.timeFormat()})"
            } else {
                "영업종료"
            }
        }
    }

    if (showStoreName) {
        Text(
            modifier = modifier.layoutId("StoreName"),
            text = store.storeName,
            color = Colors.white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = storeNameTextStyle
        )
    }

    // This row is emitted whether or not the name is shown.
    Row(
        modifier = modifier
            .layoutId("StoreAndSocketState")
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BaseCircle(
            size = circleSize,
            color = socketColor
        )
        Text(
            modifier = Modifier.padding(start = startPadding),
            text = stateText,
            color = Colors.white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = storeStateTextStyle
        )
    }
}
