/*
 * Holds one composable lambda that renders AlarmItem with the first TEST_ALARMS entry; first()
 * throws if that list is empty.
 */
package com.ralrarix.alarm.ui

import androidx.compose.runtime.Composable

import com.ralrarix.alarm.model.TEST_ALARMS

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsAlarmItem {
    internal val preview: @Composable () -> Unit =
        @Composable {
            AlarmItem(
                alarm = TEST_ALARMS.first(),
            )
        }
}
