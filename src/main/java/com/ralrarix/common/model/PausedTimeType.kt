/*
 * Pause durations for a store, each with a label and a way to work out when business resumes.
 */
package com.ralrarix.common.model

import java.time.LocalDateTime

enum class PausedTimeType(val text: String) {
    ONE_HOUR("1시간 뒤 영업 재개"),
    TWO_HOUR("2시간 뒤 영업 재개"),
    THREE_HOUR("3시간 뒤 영업 재개"),
    FOUR_HOUR("4시간 뒤 영업 재개"),
    ALL_DAY("하루동안 일시정지"),
    ;

    /**
     * Adds whole hours to the current local time and then sets the seconds to 0, so at 22:30:45
     * FOUR_HOUR gives 02:30:00 on the next day.
     */
    fun getUnPausedDate(): LocalDateTime {
        val time = LocalDateTime.now()
        return when(this) {
            ONE_HOUR -> time.plusHours(1)
            TWO_HOUR -> time.plusHours(2)
            THREE_HOUR -> time.plusHours(3)
            FOUR_HOUR -> time.plusHours(4)
            // ALL_DAY ends at 23:59 of the current day, not 24 hours later.
            ALL_DAY -> time.withHour(23).withMinute(59)
        }.withSecond(0)
    }
}
