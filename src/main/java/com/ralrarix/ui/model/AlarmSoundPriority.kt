/*
 * Alarm priority levels; declaration order gives ordinals, NONE lowest, MAX highest.
 */
package com.ralrarix.ui.model

enum class AlarmSoundPriority {
    NONE,
    LOW,
    HIGH,
    MAX
}
