/*
 * Alarm sound base holding a priority and an optional raw audio resource; only HIGH priority
 * sounds loop.
 */
package com.ralrarix.ui.model

import androidx.annotation.RawRes

sealed class AlarmSoundType(val priority: AlarmSoundPriority, @RawRes val resourceId: Int? = null) :
    Comparable<AlarmSoundType> {
    /**
     * Subtracts this ordinal from the other's, so an ascending sort puts higher priority first:
     * HIGH(2) against LOW(1) gives -1.
     */
    override fun compareTo(other: AlarmSoundType): Int = other.priority.ordinal.minus(priority.ordinal)
    fun isLoop() = priority == AlarmSoundPriority.HIGH
}
