/*
 * Builds the landscape main header as a single row: an open/close button, the store name stacked
 * over the socket state, alarm and setting buttons, and a minimum pickup time bar with a range
 * picker that slides in beside it. LandScapeHeader holds two boolean states and an animated
 * progress value. LandScapeHeaderContent emits the children, and measureHeader finds each one by
 * layout id, measures it, decides whether the range picker fits, reports that back through a
 * callback, and places the picker and bar at positions interpolated by the animation progress.
 * Tapping the extend button flips the trigger, which moves the animation target between 0 and 1.
 */
package com.ralrarix.ui.component.main.landscape

import android.content.Context
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.ralrarix.common.model.MinPickupTime
import com.ralrarix.common.model.SocketStatusType
import com.ralrarix.designsystem.ext.measureById
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.component.main.common.MainAlarmButton
import com.ralrarix.ui.component.main.common.MainSettingButton
import com.ralrarix.ui.component.main.common.MainStoreOpenOrCloseButton
import com.ralrarix.ui.component.main.common.StoreInfoAndSocketStateContent
import com.ralrarix.ui.ext.applyCustomTextSize
import com.ralrarix.ui.model.ui.FontSizeUiModel
import com.ralrarix.ui.model.ui.StoreUiModel
import kotlin.math.max

@Composable
fun LandScapeHeader(
    store: StoreUiModel,
    fontSize: FontSizeUiModel,
    isStoreOpen: Boolean,
    isAlarmOn: Boolean,
    minPickupTime: MinPickupTime,
    socketStatus: SocketStatusType,
    onStoreOpenOrClose: () -> Unit,
    onClickAlarmButton: () -> Unit,
    onClickSettingButton: () -> Unit,
    onChangeMinPickupTime: (MinPickupTime) -> Unit,
) {
    // Toggled by the extend button. True targets progress 0 and false targets progress 1, and
    // since it starts true the first frame sits at progress 0.
    var minPickupTimePickerTrigger by remember { mutableStateOf(true) }
    // Holds the last fit result reported by measureHeader. The picker counts as expanded when this
    // equals the trigger, because measureHeader swaps which end of the animation means expanded
    // depending on whether the picker fits.
    var isShowMinPickupTimePicker by remember { mutableStateOf(true) }
    val animationMinPickupTimePicker = animateFloatAsState(
        targetValue = if (minPickupTimePickerTrigger) 0f else 1f,
        animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing),
        label = "MinPickupTimePicker",
    )

    // Uses a custom Layout so the row height and the picker's slide position can depend on the
    // children's measured sizes.
    Layout(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .background(color = Colors.orange500),
        content = {
            LandScapeHeaderContent(
                store = store,
                fontSize = fontSize,
                isStoreOpen = isStoreOpen,
                isAlarmOn = isAlarmOn,
                minPickupTime = minPickupTime,
                isMinPickupTimeExpanded = isShowMinPickupTimePicker == minPickupTimePickerTrigger,
                socketStatus = socketStatus,
                onStoreOpenOrClose = onStoreOpenOrClose,
                onClickAlarmButton = onClickAlarmButton,
                onClickSettingButton = onClickSettingButton,
                onChangeMinPickupTime = onChangeMinPickupTime,
                onClickExtendButton = {
                    minPickupTimePickerTrigger = !minPickupTimePickerTrigger
                },
            )
        },
        measurePolicy = remember(fontSize, animationMinPickupTimePicker) {
            // The policy is keyed on fontSize and on the State object rather than its value, so it
            // is not rebuilt on every frame. The animated value is read only during placement,
            // through progressProvider.
            MeasurePolicy { measurables, constraints ->
                measureHeader(
                    measurables = measurables,
                    constraints = constraints,
                    isUseCustomFontSize = fontSize.isUseCustomFont,
                    progressProvider = animationMinPickupTimePicker::value,
                    setShowMinPickupTimePicker = { value ->
                        isShowMinPickupTimePicker = value
                    },
                )
            }
        }
    )
}

/**
 * Emits the header children for measureHeader, which looks each one up by layout id and alone
 * decides its size and position.
 */
@Composable
private fun LandScapeHeaderContent(
    context: Context = LocalContext.current,
    store: StoreUiModel,
    fontSize: FontSizeUiModel,
    isStoreOpen: Boolean,
    isAlarmOn: Boolean,
    minPickupTime: MinPickupTime,
    isMinPickupTimeExpanded: Boolean,
    socketStatus: SocketStatusType,
    onStoreOpenOrClose: () -> Unit,
    onClickAlarmButton: () -> Unit,
    onClickSettingButton: () -> Unit,
    onChangeMinPickupTime: (MinPickupTime) -> Unit,
    onClickExtendButton: () -> Unit,
) {
    // With custom fonts, the size modifier sets the button size and measureHeader passes loose
    // constraints so that size is kept. Otherwise measureHeader forces a fixed square.
    MainStoreOpenOrCloseButton(
        modifier = Modifier.then(
            if (fontSize.isUseCustomFont) Modifier.size(fontSize.openCloseButtonSize.dp)
            else Modifier
        ),
        isOpen = isStoreOpen,
        buttonSize = 56.dp,
        onStoreOpenOrClose = onStoreOpenOrClose,
    )
    // Both text styles scale from tabFontSize when custom fonts are on.
    StoreInfoAndSocketStateContent(
        modifier = Modifier.padding(horizontal = 12.dp),
        store = store,
        storeNameTextStyle = MaterialTheme.typography.h3.applyCustomTextSize(
            context = context,
            isApplyCustomTextSize = fontSize.isUseCustomFont,
            fontSize = fontSize.tabFontSize,
        ),
        storeStateTextStyle = MaterialTheme.typography.h2.applyCustomTextSize(
            context = context,
            isApplyCustomTextSize = fontSize.isUseCustomFont,
            fontSize = fontSize.tabFontSize,
        ),
        startPadding = 12.dp,
        circleSize = 16.dp,
        socketStatus = socketStatus,
    )
    MainAlarmButton(
        iconPadding = 12.dp,
        enabled = isAlarmOn,
        onClickAlarmButton = onClickAlarmButton,
    )
    MainSettingButton(
        iconPadding = 12.dp,
        onClickSettingButton = onClickSettingButton,
    )
    // The chevron follows isMinPickupTimeExpanded, which flips whenever the extend button toggles
    // the trigger in LandScapeHeader.
    MinPickupTimeStateContainer(
        modifier = Modifier.layoutId("MinPickupTimeState"),
        fontSize = fontSize,
        minPickupTime = minPickupTime,
        showRightChevron = isMinPickupTimeExpanded,
        onClickExtendButton = onClickExtendButton,
    )
    MinPickupTimeRange(
        modifier = Modifier.layoutId("MinPickupTimeRange"),
        fontSize = fontSize,
        minPickupTime = minPickupTime,
        onChangeMinPickupTime = onChangeMinPickupTime,
    )
}

/**
 * The order of steps matters here. The bar is measured first because its height sets the default
 * button square. The row height then fixes the height of the alarm and setting buttons, and their
 * widths in turn bound the range picker's width.
 */
private fun MeasureScope.measureHeader(
    measurables: List<Measurable>,
    constraints: Constraints,
    isUseCustomFontSize: Boolean,
    progressProvider: () -> Float,
    setShowMinPickupTimePicker: (Boolean) -> Unit,
): MeasureResult {
    // Constraint 설정
    val innerConstraints = constraints.copy(minWidth = 0, minHeight = 0)

    //----------------------------------------------------------------------------------------------
    // 1. 가변 폭을 가지는 컴포저블(MinPickupTime, StoreAndSocketState) 수평 길이 측정
    val minPickupTimePlaceable = measurables.measureById("MinPickupTimeState", innerConstraints)
    val storePlaceable = measurables.measureById("StoreAndSocketState", innerConstraints)
    val storeNamePlaceable = measurables.measureById("StoreName", innerConstraints)

    //----------------------------------------------------------------------------------------------
    // 2. 높이를 결정하는 컴포저블(OpenCloseButton, MinPickupTime) 높이 측정
    // 2-1. OpenCloseButton (폰트 크기 적용 시 최소 크기 제한 제거)
    val openCloseButtonBoxSize = max(72.dp.roundToPx(), minPickupTimePlaceable.height)
    // Without custom fonts, the button is a square of at least 72dp that grows to the bar's
    // height. For example, a 90px bar at density 2.625, where 72dp is 189px, gives a 189x189
    // button.
    val openCloseButtonPlaceable = measurables.measureById(
        layoutId = "StoreOpenOrCloseButton",
        constraint = if (isUseCustomFontSize) innerConstraints
        else Constraints.fixed(openCloseButtonBoxSize, openCloseButtonBoxSize),
    )

    // The row height is the tallest of three things: the button, the store name and state stack,
    // and the bar.
    val rowHeight = max(
        openCloseButtonPlaceable.height,
        max(
            storePlaceable.height + storeNamePlaceable.height,
            minPickupTimePlaceable.height
        )
    )
    // Alarm and setting buttons are held to exactly the row height so they fill it vertically.
    val buttonConstraints = innerConstraints.copy(minHeight = rowHeight, maxHeight = rowHeight)

    //----------------------------------------------------------------------------------------------
    // 3. 고정된 폭을 가지는 버튼(Alarm, Setting) 측정
    val alarmButtonPlaceable = measurables.measureById("AlarmButton", buttonConstraints)
    val settingButtonPlaceable = measurables.measureById("SettingButton", buttonConstraints)

    //----------------------------------------------------------------------------------------------
    // 4. MinPickupTime Picker 표시 여부 결정
    val minFixedWidth =
        openCloseButtonPlaceable.width +
            max(storePlaceable.width, storeNamePlaceable.width) +
            alarmButtonPlaceable.width +
            settingButtonPlaceable.width // 최소한 표시되어야하는 공간
    // This is the width left after the parts that always stay visible. It goes negative when the
    // header is narrower than those parts.
    val remaining = constraints.maxWidth - minFixedWidth

    // The picker may use the width left after the two right buttons and the bar. It is floored at
    // 0 so a narrow header never yields a negative maximum.
    val minPickupTimeRangeConstraints = innerConstraints.copy(
        maxWidth = max(
            0,
            constraints.maxWidth
                    - alarmButtonPlaceable.width
                    - settingButtonPlaceable.width
                    - minPickupTimePlaceable.width
        ),
        maxHeight = rowHeight,
    )
    val minPickupTimeRangePlaceable = measurables.measureById(
        layoutId = "MinPickupTimeRange",
        constraint = minPickupTimeRangeConstraints,
    )

    // For example, take maxWidth 1000 with button 80, store 250, alarm 100 and setting 100. That
    // leaves remaining 470, and a 150 bar plus a 300 picker needs 450, so the picker fits.
    val isShowMinPickupTimePicker = remaining >= minPickupTimeRangePlaceable.width + minPickupTimePlaceable.width
    // Writes the result into LandScapeHeader's state, which updates the chevron and flips the
    // meaning of the two animation ends.
    setShowMinPickupTimePicker.invoke(isShowMinPickupTimePicker)

    // The header always takes the full max width, with rowHeight as its height.
    return layout(constraints.maxWidth, rowHeight) {
        // 개폐업 버튼 배치
        openCloseButtonPlaceable.placeRelative(0, 0)

        // 스토어 및 상태 정보 배치 (세로 방향 중앙 정렬)
        val storeAndSocketStateY = (rowHeight - (storePlaceable.height + storeNamePlaceable.height)) / 2
        // The store name and state stack is centred vertically. For example, rowHeight 200 with a
        // 60 name and an 80 state gives y 30 for the name and 90 for the state.
        storeNamePlaceable.placeRelative(openCloseButtonPlaceable.width, storeAndSocketStateY)
        storePlaceable.placeRelative(openCloseButtonPlaceable.width, storeAndSocketStateY + storeNamePlaceable.height)

        // 설정 버튼 배치 (오른쪽 끝)
        settingButtonPlaceable.placeRelative(constraints.maxWidth - settingButtonPlaceable.width, 0)

        // 알림 버튼 배치 (설정 버튼 왼쪽)
        alarmButtonPlaceable.placeRelative(constraints.maxWidth - settingButtonPlaceable.width - alarmButtonPlaceable.width, 0)

        // 최소 준비 시간 범위 배치 (알림 버튼 왼쪽, 애니메이션 진행도에 따라 이동)
        val minPickupTimeRangeX = constraints.maxWidth - alarmButtonPlaceable.width - settingButtonPlaceable.width
        // If the picker fits, progress 0 puts it fully left of the alarm button and progress 1
        // pushes it right to the alarm's left edge; if it doesn't fit, the ends swap. For example,
        // with X 800 and width 300, a fitting picker slides from 500 to 800.
        val minPickupTimeRangeOffset = lerp(
            start = (minPickupTimeRangeX - if(isShowMinPickupTimePicker) minPickupTimeRangePlaceable.width else 0).toDp(),
            stop = (minPickupTimeRangeX - if(!isShowMinPickupTimePicker) minPickupTimeRangePlaceable.width else 0).toDp(),
            fraction = progressProvider(),
        )
            .roundToPx()
        // The bar is then placed flush against the picker's left edge, so both slide together.
        minPickupTimeRangePlaceable.placeRelative(
            minPickupTimeRangeOffset,
            0,
        )

        // 최소 준비 시간 표시 바 배치
        minPickupTimePlaceable.placeRelative(minPickupTimeRangeOffset - minPickupTimePlaceable.width, 0)
    }
}

/**
 * Wraps an empty body in SyledexTheme, so it emits no header UI.
 */
@Composable
private fun LandScapeHeaderPreview() {
    SyledexTheme {

    }
}
