package com.ralrarix.alarm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.alarm.NoticeAlarmType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

@Composable
fun AlarmTypeHeader(
    modifier: Modifier = Modifier,
    alarmType: NoticeAlarmType,
    isSelected: Boolean,
    onClickAlarmType: (NoticeAlarmType) -> Unit,
) {
    // The box's TopStart alignment only applies to children without their own align; both children
    // set one, so the text sits centred and the underline at the bottom.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clickable { onClickAlarmType(alarmType) }
    ) {
        Text(
            text = alarmType.text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            color = when {
                // Keep these colours the same as the underline's below, so text and line change
                // together.
                isSelected -> Colors.navy500
                else -> Colors.gray500
            },
            style = MaterialTheme.typography.body1
        )

        // Underline: thicker and highlighted when this type is selected
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(
                    when {
                        // For example, a selected header draws a 2dp navy500 line and an
                        // unselected one a 1dp gray500 line.
                        isSelected -> 2.dp
                        else -> 1.dp
                    }
                )
                .background(
                    when {
                        isSelected -> Colors.navy500
                        else -> Colors.gray500
                    }
                )
        )
    }
}

@Composable
@Preview(name = "AlarmTypeHeaderSelected", showBackground = true)
private fun AlarmTypeHeaderSelectedPreview() {
    SyledexTheme {
        // Only isSelected differs between the two previews; the empty lambda ignores clicks.
        AlarmTypeHeader(
            alarmType = NoticeAlarmType.STORE_OPEN,
            isSelected = true,
            onClickAlarmType = { }
        )
    }
}

@Composable
@Preview(name = "AlarmTypeHeader", showBackground = true)
private fun AlarmTypeHeaderPreview() {
    SyledexTheme {
        AlarmTypeHeader(
            alarmType = NoticeAlarmType.STORE_OPEN,
            isSelected = false,
            onClickAlarmType = { }
        )
    }
}
