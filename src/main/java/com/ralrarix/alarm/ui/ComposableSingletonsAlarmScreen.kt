/*
 * Holds one composable lambda that renders AlarmScreen with no alarms and a kind-change callback
 * that does nothing.
 */
package com.ralrarix.alarm.ui

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsAlarmScreen {
    internal val preview: @Composable () -> Unit =
        @Composable {
            AlarmScreen(
                alarms = listOf(),
                onChangeNoticeAlarmKind = {},
            )
        }
}
