package com.ralrarix.common.ext

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

fun LocalDate.toDate(): Date {
    return Date.from(this.atStartOfDay(ZoneId.of("Asia/Seoul")).toInstant())
}

fun LocalDate.fullFormat(separator: String = "."): String {
    return listOf(year, monthValue.padStartWithZeros(), dayOfMonth.padStartWithZeros())
        .joinToString(separator)
}

/**
 * 몇째주인지 구하기
 */
fun LocalDate.getWeekOfMonth(): Int {
    // Moves to the Thursday of this date's Monday-based week, e.g. Saturday the 6th becomes
    // Thursday the 4th.
    val thursday = this.plusDays((DayOfWeek.THURSDAY.value - this.dayOfWeek.value).toLong())
    var weekOfMonth = this[WeekFields.of(Locale.KOREA).weekOfMonth()]
    val firstDay: LocalDate = YearMonth.from(this).atDay(1)
    // 1일이 목요일보다 빠르거나 같은 경우 첫번째 주로 판단
    if (firstDay.dayOfWeek <= DayOfWeek.THURSDAY) {
        // If that Thursday falls in another month, the whole week belongs to that month's
        // numbering.
        if (thursday.month != this.month) {
            weekOfMonth = 1
        } else if ((dayOfWeek == DayOfWeek.SUNDAY)) {
            // The Korean week fields start on Sunday, so a Sunday is counted one week ahead of its
            // Monday-based week.
            weekOfMonth--
        }
        return weekOfMonth
    } else { // 1일이 목요일보다 느린 경우 첫번째 주는 아래로 내려가버림
        // 1일 이후 첫 월요일 구하기 (첫째 주의 시작)
        val firstThursday: LocalDate = firstDay.plusDays((8 - firstDay.dayOfWeek.value).toLong())
        return if (firstThursday <= this) {
            // 현재 주의 목요일이 다른 달이면 다음 달 첫째 주, 아니면 첫째 주 시작일과 비교하여 몇주차인지 판단
            if (thursday.month != this.month) 1 else 1 + (dayOfMonth - firstThursday.dayOfMonth) / 7
        } else {
            // Days before the first Monday belong to the last week of the previous month.
            val lastMonthLastDay: LocalDate = YearMonth.from(this).minusMonths(1).atEndOfMonth()
            lastMonthLastDay.getWeekOfMonth()
        }
    }
}

/**
 * Returns an empty string when the pattern is invalid or cannot be applied to this date.
 */
fun LocalDate.format(formatter: String, locale: Locale = Locale.KOREA): String = try {
    this.format(DateTimeFormatter.ofPattern(formatter).withLocale(locale))
} catch (e: Exception) {
    ""
}
