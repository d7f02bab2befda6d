/*
 * Shows one alarm as a rounded gray card with its title, its message and, when present, its
 * creation time aligned to the right edge. The card reads only the title, message and createdAt
 * fields of AlarmUiModel, and the preview builds a sample with a null createdAt, so it shows no
 * time row.
 */
package com.ralrarix.alarm.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.alarm.model.AlarmUiModel
import com.ralrarix.common.ext.format
import com.ralrarix.designsystem.surface.PassOrderSurface
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * Pattern handed to the format extension to render createdAt in the card's time row.
 */
private const val ALARM_TIME_FORMAT = "yyyy년 MM월 dd일 a hh:mm"

@Composable
fun AlarmItem(
    modifier: Modifier = Modifier,
    alarm: AlarmUiModel,
) {
    PassOrderSurface(
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        color = Colors.gray350,
        contentColor = Colors.black,
        contentPadding = PaddingValues(12.dp)
    ) {
        // The full width lets align(Alignment.End) push the time row to the card's right edge
        // instead of the content's widest line.
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = alarm.title,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = alarm.message,
                style = MaterialTheme.typography.subtitle1
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The !! repeats the null check, since a smart cast on another class's property is not
            // guaranteed to compile.
            if (alarm.createdAt != null)
                Text(
                    modifier = Modifier.align(Alignment.End),
                    text = alarm.createdAt!!.format(ALARM_TIME_FORMAT),
                    style = MaterialTheme.typography.subtitle1
                )
        }
    }
}

@Preview
@Composable
private fun AlarmItemPreview() {
    SyledexTheme {
        // createdAt is null, so this preview never exercises the time row or the format pattern.
        AlarmItem(
            alarm =
            AlarmUiModel(
                alarmId = "121212",
                title = "음성인식입니다.",
                message = """
                    <결제가 완료되었어요.>
                    매장에서 확인 후 준비에 들어갈게요^^
                """.trimIndent(),
                isSent = false,
                createdAt = null,
            )
        )
    }
}
