/*
 * Minimum pickup delays in minutes, each with a display label.
 */
package com.ralrarix.common.model

enum class MinPickupTime(val text: String, val time: Int) {
    NOW("지금", 0),
    FIVE("5분", 5),
    TEN("10분", 10),
    FIFTEEN("15분", 15),
    TWENTY("20분", 20),
    THIRTY("30분", 30),
    FORTY("40분", 40),
    OVER_ONE_HOUR("1시간 이상", 60),
    ;

    companion object {
        fun getMinPickupTimeByTime(time: Int?): MinPickupTime {
            // Only an exact minute value matches, so null or 25 falls back to NOW, with time 0.
            return values().find { it.time == time } ?: NOW
        }
    }
}
