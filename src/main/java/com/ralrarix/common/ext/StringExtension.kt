/*
 * Converts strings to TimeUnit, Date and Long values and builds masked or searched views of them.
 * Bad input mostly turns into null, an empty string or -1. toTimeUnit instead wraps failures in
 * StringExtensionException, and mask throws when its end index is out of range.
 */
package com.ralrarix.common.ext

import com.ralrarix.common.exception.StringExtensionException
import com.ralrarix.common.model.TimeUnit

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

fun String.toTimeUnit(): TimeUnit {
    try {
        // Destructuring takes only the first two parts, so "9:30:15" still gives 9:30. A missing
        // colon or a non-number throws, and the catch rewraps it.
        val (hour, minute) = split(":").map {
            it.toInt()
        }

        return TimeUnit(hour, minute)
    } catch (e: Exception) {
        throw StringExtensionException("Can't mapping from String to TimeUnit")
    }
}

fun String.parseDate(pattern: String? = null): Date? {
    return runCatching {
        val defaultPattern = pattern ?: "EEE, dd MMM yyyy HH:mm:ss z"
        // English locale fits the default pattern's English day and month names, while a
        // caller-given pattern is parsed with Korean locale.
        val locale = if (pattern == null) Locale.ENGLISH else Locale.KOREA
        SimpleDateFormat(defaultPattern, locale)
            .parse(this)
    }.let { result ->
        // 지정 포맷으로 파싱 실패 시 ISO 형식으로 재시도
        if (result.isFailure) {
            // This fallback parses ISO-8601 instant text, and converting to a zone and back keeps
            // the same instant.
            runCatching {
                Date.from(
                    DateTimeFormatter.ISO_INSTANT
                        .parse(this@parseDate, Instant::from)
                        .atZone(ZoneId.systemDefault())
                        .toInstant()
                )
            }
        } else {
            result
        }
    }.let {
        if (it.isFailure) null else it.getOrNull()
    }
}

fun String?.mask(startInclusiveIndex: Int, endExclusiveIndex: Int): String {
    if (this.isNullOrBlank()) return ""
    // end must be below length, so the last character is never masked. A start greater than end
    // makes repeat throw, which is caught, and the result is then empty.
    check(endExclusiveIndex < this.length) {
        "end 파라미터가 문자열의 길이보다 큽니다."
    }

    var result = ""
    try {
        val preString: String = this.substring(0, startInclusiveIndex)
        val maskString: String = "*".repeat(endExclusiveIndex - startInclusiveIndex)
        val postString: String = this.substring(endExclusiveIndex, this.lastIndex + 1)
        result = preString + maskString + postString
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

private val EXCEPT_NUMBER_REGEX = "[^\\d.]".toRegex()
fun String?.parseStringFormatToInt(): Long {
    if (this == null) return -1
    var intFormatStr = -1L
    try {
        // Everything except digits and dots is removed, and a dot that is left makes toLong fail,
        // so "1,200" gives 1200 but "1.5" gives -1.
        intFormatStr = this.replace(EXCEPT_NUMBER_REGEX, "").toLong()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return intFormatStr
}

fun String.removeLast(): String = if (this.isNotEmpty()) substring(0 until lastIndex) else this

fun String?.indexesOf(pattern: String): List<Int> =
    Regex(Regex.escape(pattern))
        .findAll(this ?: "")
        .map { it.range.first }
        .toList()
