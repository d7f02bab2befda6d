/*
 * Renders the alarm screen: a row of tabs, one per notice alarm type, above either the alarm list
 * or an empty-state placeholder. The chosen tab lives in this screen's own saveable state, while
 * the alarms come from the caller. Picking a tab moves the highlight and then tells the caller
 * through the callback, which is expected to supply the matching alarms.
 */
package com.ralrarix.alarm.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralrarix.alarm.NoticeAlarmType
import com.ralrarix.alarm.R
import com.ralrarix.alarm.model.AlarmUiModel
import com.ralrarix.designsystem.theme.SyledexTheme

@Composable
fun AlarmScreen(
    modifier: Modifier = Modifier,
    alarms: List<AlarmUiModel>,
    onChangeNoticeAlarmKind: (NoticeAlarmType) -> Unit
) {
    // Held with rememberSaveable so the chosen tab survives configuration changes; it starts at
    // MENU_SOLD_OUT whatever alarms the caller passes in.
    var currentNoticeAlarmType by rememberSaveable { mutableStateOf(NoticeAlarmType.MENU_SOLD_OUT) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            ) {
            // One equally weighted header tab per alarm type
            for (type in NoticeAlarmType.values()) {
                AlarmTypeHeader(
                    modifier =  Modifier.weight(1f),
                    alarmType = type,
                    isSelected = type == currentNoticeAlarmType,
                ) { alarmType ->
                    currentNoticeAlarmType = alarmType
                    // Local state is set before the caller is told, so the highlight moves even if
                    // the caller never changes the alarm list.
                    onChangeNoticeAlarmKind(alarmType)
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // An empty list shows the placeholder centred in the space below the tabs, which stay
            // visible either way.
            if (alarms.isEmpty())
                AlarmEmptyBody(Modifier.align(Alignment.Center))
            else
                AlarmsList(alarms = alarms)
        }
    }
}

/**
 * Shows a fixed image and message; the caller places it through the modifier.
 */
@Composable
fun AlarmEmptyBody(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_nonlist_fill_orange400),
            contentDescription = "알림 내역이 없습니다."
        )
        Text(
            text = "알림이 없습니다.",
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
@Preview
private fun AlarmScreenPreview() {
    SyledexTheme {
    }
}
