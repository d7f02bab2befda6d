/*
 * Low-priority, non-looping alarm sound played from the customer raw resource.
 */
package com.ralrarix.ui.model

import com.ralrarix.designsystem.R

object CustomArrivalAlarm :
    AlarmSoundType(AlarmSoundPriority.LOW, R.raw.customer)
