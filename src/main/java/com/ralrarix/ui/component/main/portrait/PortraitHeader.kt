/*
 * Draws the portrait top bar of the main screen as one orange row: the store open/close button on
 * the left, a middle column with store info and socket state above the minimum pickup time, and
 * the alarm and setting buttons on the right. It holds no state. Every value comes in as a
 * parameter, and every tap is passed to a callback, so the caller owns and updates all state. The
 * row takes its height from its tallest child, and the children that fill height stretch to match
 * it.
 */
package com.ralrarix.ui.component.main.portrait

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.component.main.common.MainAlarmButton
import com.ralrarix.ui.component.main.common.MainSettingButton
import com.ralrarix.ui.component.main.common.MainStoreOpenOrCloseButton
import com.ralrarix.ui.component.main.common.StoreInfoAndSocketStateContent
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreDiscountPrice
import com.ralrarix.ui.model.ui.StoreUiModel
import java.time.LocalDateTime

@Composable
fun PortraitHeader(
    context: Context = LocalContext.current,
    store: StoreUiModel,
    fontSize: FontSizeUiModel,
    isStoreOpen: Boolean,
    isAlarmOn: Boolean,
    minPickupTime: MinPickupTime,
    socketStatus: SocketStatusType,
    onStoreOpenOrClose: () -> Unit,
    onClickAlarmButton: () -> Unit,
    onClickSettingButton: () -> Unit,
    onClickShowMinPickupTimeBottomSheet: () -> Unit,
) {

    // IntrinsicSize.Max sets the row's height to the largest intrinsic height among its children.
    // The fillMaxHeight children then fill that height. Without it, they would take whatever
    // height the parent allows instead of matching the tallest sibling.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(Colors.orange500),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Modifier order matters here. With a custom font, size fixes the button's constraints
        // first, so fillMaxHeight and aspectRatio stay inside that square. Otherwise,
        // fillMaxHeight takes the row height and aspectRatio with matchHeightConstraintsFirst sets
        // the width equal to it, so a 56dp-tall row gives a 56x56 button.
        MainStoreOpenOrCloseButton(
            modifier = Modifier
                .then(
                    if (fontSize.isUseCustomFont) {
                        // openCloseButtonSize is a plain number turned into dp, so a value of 48
                        // gives a 48dp square.
                        Modifier.size(fontSize.openCloseButtonSize.dp)
                    } else {
                        // An empty Modifier adds nothing, which leaves the button's size to the
                        // row height.
                        Modifier
                    }
                )
                .fillMaxHeight()
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
            isOpen = isStoreOpen,
            buttonSize = 32.dp,
            onStoreOpenOrClose = onStoreOpenOrClose
        )

        // weight(1f) gives this column all the width left after the fixed-size buttons. That
        // pushes the alarm and setting buttons to the right edge and limits how wide a long store
        // name can grow.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            val typography = MaterialTheme.typography
            // Only the store state text gets the adjusted body1 style, built from isUseCustomFont
            // and tabFontSize. The store name keeps subtitle1 unchanged.
            val customTextStyle =
                typography.body1.applyCustomTextSize(context, fontSize.isUseCustomFont, fontSize.tabFontSize)
            StoreInfoAndSocketStateContent(
                modifier = Modifier
                    .padding(start = 4.dp),
                store = store,
                storeNameTextStyle = typography.subtitle1,
                storeStateTextStyle = customTextStyle,
                circleSize = 4.dp,
                startPadding = 8.dp,
                socketStatus = socketStatus
            )
            // Tapping the pickup-time state calls the caller's bottom-sheet callback.
            MinPickupTimeStateContainer(
                modifier = Modifier
                    .layoutId("MinPickupTimeState")
                    .padding(4.dp),
                minPickupTime = minPickupTime,
                fontSize = fontSize,
                onClickMinPickUpTimeState = onClickShowMinPickupTimeBottomSheet,
            )
        }

        // The alarm button's enabled flag comes straight from isAlarmOn.
        MainAlarmButton(
            modifier = Modifier.fillMaxHeight(),
            buttonSize = 24.dp,
            enabled = isAlarmOn,
            iconPadding = 8.dp,
            onClickAlarmButton = onClickAlarmButton
        )

        MainSettingButton(
            modifier = Modifier.fillMaxHeight(),
            buttonSize = 24.dp,
            onClickSettingButton = onClickSettingButton
        )
    }
}

/**
 * The preview wraps the header in the app theme and uses sample data with a long store name, which
 * exercises the weighted middle column.
 */
@Preview(showBackground = true)
@Composable
private fun PortraitHeaderPreview() {
    SyledexTheme {
        PortraitHeader(
            store = StoreUiModel(
                storeName = "독도는 우리땅 이름이 긴 버전입니다. 더 길어져라",
                isPaused = false,
                isOpen = true,
                unPausedTime = LocalDateTime.now(),
                isInBusinessHour = true,
                useCollect = false,
                discountPrice = StoreDiscountPrice.DEFAULT
            ),
            fontSize = FontSizeUiModel.default,
            isStoreOpen = true,
            isAlarmOn = true,
            minPickupTime = MinPickupTime.OVER_ONE_HOUR,
            socketStatus = SocketStatusType.CONNECTED,
            onStoreOpenOrClose = {},
            onClickAlarmButton = {},
            onClickSettingButton = {},
            onClickShowMinPickupTimeBottomSheet = {},
        )
    }
}
