/*
 * Holds the hour choices 0 to 24 and the minute choices 0 and 30, and sets up a NumberPicker so
 * its value is a list index while it shows the padStartWithZeros labels.
 */
@file:JvmName("TimePickerDialogKt")

package com.ralrarix.ui.dialog

import android.widget.NumberPicker
import com.ralrarix.common.ext.padStartWithZeros

internal val HOURS = (0..24).toList()
private val HOURS_DESC = HOURS.map { it.padStartWithZeros() }.toTypedArray()
internal val MINUTES = listOf(0, 30)
private val MINUTES_DESC = MINUTES.map { it.padStartWithZeros() }.toTypedArray()

internal fun NumberPicker.setHourPicker() {
    minValue = 0
    maxValue = HOURS.size - 1
    wrapSelectorWheel = false
    displayedValues = HOURS_DESC
}

internal fun NumberPicker.setMinutePicker() {
    minValue = 0
    maxValue = MINUTES.size - 1
    displayedValues = MINUTES_DESC
}
