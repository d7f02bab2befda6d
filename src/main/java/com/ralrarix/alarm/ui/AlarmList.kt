package com.ralrarix.alarm.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.alarm.model.AlarmUiModel
import com.ralrarix.designsystem.theme.SyledexTheme

/**
 * Scrolling list of alarm cards, with 12dp side padding, 16dp top and bottom padding, and 12dp
 * between cards.
 */
@Composable
fun AlarmsList(
    modifier: Modifier = Modifier,
    alarms: List<AlarmUiModel>,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding =  PaddingValues(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each alarmId must be unique within the list, because LazyColumn needs a distinct key for
        // every item. An alarm with a null alarmId is keyed by its position in the list instead.
        // Stable keys let Compose keep each card's state tied to its alarm when
        // the list is reordered or changed.
        itemsIndexed(
            items = alarms,
            key = { index, alarm -> alarm.alarmId ?: index },
            contentType = { _, _ -> null }
        ) { _, alarm -> AlarmItem(alarm = alarm) }
    }
}

/**
 * Three alarms with distinct ids, mixing isSent values. All have a null createdAt, so no card
 * shows a time row.
 */
@Preview
@Composable
private fun AlarmsListPreview() {
    SyledexTheme {
        AlarmsList(
            alarms =
            listOf(
                AlarmUiModel(
                    alarmId = "121212",
                    title = "음성인식입니다.",
                    message = """
                    <결제가 완료되었어요.>
                    매장에서 확인 후 준비에 들어갈게요^^
                """.trimIndent(),
                    isSent = false,
                    createdAt = null,
                ),
                AlarmUiModel(
                    alarmId = "1231231212",
                    title = "음성인식입니다.",
                    message = """
                    <결제가 완료되었어요.>
                    매장에서 확인 후 준비에 들어갈게요^^
                """.trimIndent(),
                    isSent = true,
                    createdAt = null,
                ),
                AlarmUiModel(
                    alarmId = "12sdfw12",
                    title = "음성인식입니다.",
                    message = """
                    <결제가 완료되었어요.>
                    매장에서 확인 후 준비에 들어갈게요^^
                """.trimIndent(),
                    isSent = false,
                    createdAt = null,
                )
            )
        )
    }
}
