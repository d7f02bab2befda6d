package com.ralrarix.ui.model

/**
 * Alarm sound with NONE priority and no resource id argument.
 */
object NoneAlarm : AlarmSoundType(priority = AlarmSoundPriority.NONE)
