/*
 * Holds one composable lambda that renders AlarmsList over the whole TEST_ALARMS sample list, for
 * preview use.
 */
package com.ralrarix.alarm.ui

import androidx.compose.runtime.Composable

import com.ralrarix.alarm.model.TEST_ALARMS

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsAlarmList {
    internal val preview: @Composable () -> Unit =
        @Composable {
            AlarmsList(
                alarms = TEST_ALARMS,
            )
        }
}
