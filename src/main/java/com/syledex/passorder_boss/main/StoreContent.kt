/*
 * Renders the header's store block inside a Row. One weighted Column holds either a single loading
 * line while store is null, or StoreInfoAndSocketStateContent with the store. One state text
 * style, built from customFontSize or its default, serves both branches.
 */
package com.syledex.passorder_boss.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.ui.component.main.common.StoreInfoAndSocketStateContent
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreUiModel

/**
 * The header's store part: the store's name over its open state and the socket state. It takes
 * the width the buttons leave. Before the store is loaded it says so in place of the name.
 */
@Composable
fun RowScope.StoreContent(
    store: StoreUiModel?,
    socketState: SocketStatusType?,
    customFontSize: FontSizeUiModel?
) {
    val context = LocalContext.current
    val fontSize = customFontSize ?: FontSizeUiModel.default
    // Built once before the branch, so the loading line and the store's state text get the same
    // custom size.
    val stateTextStyle = MaterialTheme.typography.body1.applyCustomTextSize(
        context,
        fontSize.isUseCustomFont,
        fontSize.tabFontSize
    )

    // weight needs RowScope, which is why this composable is an extension that can only be called
    // inside a Row.
    Column(modifier = Modifier.weight(1f).padding(vertical = 8.dp)) {
        if (store == null) {
            Text(
                text = "매장 정보를 불러오는 중입니다.",
                color = Colors.white,
                style = stateTextStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            // Only the state text gets the custom size; the store name keeps subtitle1 unchanged,
            // and a null socketState is passed on as UNINITIALIZED.
            StoreInfoAndSocketStateContent(
                store = store,
                storeNameTextStyle = MaterialTheme.typography.subtitle1,
                storeStateTextStyle = stateTextStyle,
                startPadding = 8.dp,
                circleSize = 8.dp,
                socketStatus = socketState ?: SocketStatusType.UNINITIALIZED
            )
        }
    }
}
