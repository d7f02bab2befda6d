package com.ralrarix.ui.model

import com.ralrarix.designsystem.R

/**
 * Shares HIGH priority with take-out orders.
 */
object TakeInAlarm: AlarmSoundType(priority = AlarmSoundPriority.HIGH, resourceId = R.raw.takein)
