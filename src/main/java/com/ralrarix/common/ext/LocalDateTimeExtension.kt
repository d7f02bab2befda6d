/*
 * Formats LocalDateTime values as Korean-locale text and converts them to epoch milliseconds or
 * Date in the Asia/Seoul zone. Formatting with a pattern string gives an empty string when the
 * pattern is invalid or formatting fails.
 */
package com.ralrarix.common.ext

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

const val DATE_FORMAT = "yyyy-MM-dd a hh:mm:ss"

const val FULL_FORMAT = "yyyy.MM.dd HH:mm:ss:SSS"

const val TIME_FORMAT = "a HH:mm"

fun LocalDateTime.format(formatter: String, locale: Locale = Locale.KOREA): String = try {
    this.format(DateTimeFormatter.ofPattern(formatter).withLocale(locale))
} catch (e: Exception) {
    ""
}

fun LocalDateTime.timeFormat(): String {
    var timeFormat = format(DateTimeFormatter.ofPattern(TIME_FORMAT, Locale.KOREA))
    // Only the day-of-month is compared with today's, so a date exactly a month away on the same
    // day gets no prefix, and any other differing day, earlier or later, gets one.
    if (LocalDateTime.now().dayOfMonth != dayOfMonth) timeFormat = "내일 $timeFormat"
    return timeFormat
}

fun LocalDateTime.getTime(): Long {
    return atZone(ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli()
}

fun LocalDateTime.toDate(): Date {
    return Date.from(atZone(ZoneId.of("Asia/Seoul")).toInstant())
}

fun LocalDateTime.getDayOfWeekText(): String {
    return this.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.KOREA)
}

/**
 * Only hour and minute are replaced and seconds and nanos stay, so 10:30:15 becomes 00:00:15
 * before formatting.
 */
fun LocalDateTime.toStartTime(formatter: String): String {
    val startTime =
        this.atZone(ZoneId.systemDefault()) // 해당 날짜와 시간
            .withHour(0)
            .withMinute(0)
    return startTime.format(DateTimeFormatter.ofPattern(formatter).withLocale(Locale.KOREA))
}

fun LocalDateTime.toEndTime(formatter: String): String {
    val endTime =
        this.atZone(ZoneId.systemDefault()) // 해당 날짜와 시간
            .withHour(23)
            .withMinute(59)
    return endTime.format(DateTimeFormatter.ofPattern(formatter).withLocale(Locale.KOREA))
}
