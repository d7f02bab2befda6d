/*
 * Every call builds its own SimpleDateFormat fixed to Seoul time and the Korean locale, so results
 * do not depend on the device zone and no formatter is shared between threads.
 */
package com.ralrarix.common.util

import com.ralrarix.common.ext.ISO_FORMAT
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date text exchanged with the server. Dates in JSON (and the cached unpause date) are
 * ISO_FORMAT, e.g. 2024-03-01T13:05:00.000+09:00; reward histories use SPRING_SERVER_FORMAT
 * (local Seoul time, no offset). Parsing a malformed string throws ParseException; null gives null.
 */
object DateUtil {
    const val SPRING_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.KOREA).apply {
        // The same Date therefore formats to Seoul wall-clock text on any device, and text without
        // an offset is read as Seoul time.
        timeZone = TimeZone.getTimeZone("Asia/Seoul")
    }

    fun toDateFromString(dateString: String?, pattern: String = ISO_FORMAT): Date? =
        dateString?.let { formatter(pattern).parse(it) }

    /**
     * With SPRING_SERVER_FORMAT, the milliseconds and the offset are left out of the text.
     */
    fun toStringFromDate(date: Date, pattern: String = ISO_FORMAT): String = formatter(pattern).format(date)

    /**
     * Null when the text is null or does not match the formatter.
     */
    fun toLocalDateFromString(dateString: String?, formatter: DateTimeFormatter): LocalDate? =
        dateString?.let { runCatching { LocalDate.parse(it, formatter) }.getOrNull() }

    fun currentTime(): Date = Date()
}
