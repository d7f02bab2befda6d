/*
 * Reads the Long as epoch seconds, not milliseconds, and gives UTC wall-clock time.
 */
package com.ralrarix.common.ext

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun Long.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.of("UTC"))
