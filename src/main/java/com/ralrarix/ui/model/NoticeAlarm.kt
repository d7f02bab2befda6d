package com.ralrarix.ui.model

import com.ralrarix.designsystem.R

/**
 * Low-priority alarm sound that plays the alarm raw resource.
 */
object NoticeAlarm: AlarmSoundType(priority = AlarmSoundPriority.LOW, resourceId = R.raw.alarm)
