/*
 * Turns a TimeUnit into colon-joined text, or into a LocalDateTime with the given hour and minute.
 */
@file:JvmName("TimeUnitKt")

package com.ralrarix.common.model

import com.ralrarix.common.ext.padStartWithZeros
import java.time.LocalDateTime

fun TimeUnit.fullFormat(isForApiFlag: Boolean = false): String =
        (if (hour == 24 && isForApiFlag) 0 else hour).padStartWithZeros() + ":" + minute.padStartWithZeros()

fun TimeUnit.toLocalDateTime(localDateTime: LocalDateTime = LocalDateTime.now()): LocalDateTime =
        localDateTime.withHour(hour).withMinute(minute).withSecond(0)
