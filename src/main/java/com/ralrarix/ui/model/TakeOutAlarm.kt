package com.ralrarix.ui.model

import com.ralrarix.designsystem.R

/**
 * Shares HIGH priority with take-in orders.
 */
object TakeOutAlarm: AlarmSoundType(priority = AlarmSoundPriority.HIGH, resourceId = R.raw.takeout)
