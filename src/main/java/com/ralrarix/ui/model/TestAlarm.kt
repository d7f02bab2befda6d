package com.ralrarix.ui.model

import com.ralrarix.designsystem.R

/**
 * Uses the take-out sound at MAX priority so it plays over every other alarm.
 */
object TestAlarm: AlarmSoundType(priority = AlarmSoundPriority.MAX, resourceId = R.raw.takeout)
