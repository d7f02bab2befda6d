/*
 * Formats Date values with Korean-locale patterns and reads hour and minute through a Calendar in
 * the default time zone. It also builds relative "ago" text and converts to java.time types fixed
 * to Asia/Seoul.
 */
package com.ralrarix.common.ext

import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date 객체를 기준 포멧으로 출력합니다
 */
fun Date.format(format: String): String = SimpleDateFormat(format, Locale.KOREA).format(this)

/**
 * The "a" pattern adds the Korean AM/PM marker beside a 24-hour HH value.
 */
fun Date.fullFormat(): String = SimpleDateFormat("yyyy.MM.dd a HH:mm", Locale.KOREA).format(this)

fun Date.fullTimeFormat(): String = SimpleDateFormat("a HH:mm", Locale.KOREA).format(this)

/**
 * Uses the device's default time zone, while toLocalDateTime fixes Asia/Seoul, so the two can
 * disagree for the same Date.
 */
val Date.hour: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

val Date.minute: Int
    get() {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.MINUTE)
    }

/**
 * 현재 시간과 데이터의 시간 차이 계산 위해 사용
 */
fun Date.calculateDateDiffToStr(prevDate: Date): String {
    // Counts whole seconds since prevDate, and any negative difference yields "방금 전". For example,
    // 5,400 s is 90 minutes, then 1 hour, giving "1시간 전". Months are fixed 30-day blocks and years
    // are 12 of them.
    val diffSec = (this.time - prevDate.time) / 1000
    if (diffSec < 60) return "방금 전"
    val diffMin = diffSec / 60
    if (diffMin < 60) return "${diffMin}분 전"
    val diffHour = diffMin / 60
    if (diffHour < 24) return "${diffHour}시간 전"
    val diffDay = diffHour / 24
    if (diffDay < 30) return "${diffDay}일 전"
    val diffMonth = diffDay / 30
    if (diffMonth < 12) return "${diffMonth}달 전"
    val diffYear = diffMonth / 12
    return "${diffYear}년 전"
}

/**
 * Date 타입을 LocalDate 형태로 변환,,
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate(): LocalDate =
    this.toInstant()
        .atZone(ZoneId.of("Asia/Seoul"))
        .toLocalDate()

/**
 * Same conversion as toLocalDate, but it keeps the time of day.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDateTime(): LocalDateTime =
    this.toInstant()
        .atZone(ZoneId.of("Asia/Seoul"))
        .toLocalDateTime()
