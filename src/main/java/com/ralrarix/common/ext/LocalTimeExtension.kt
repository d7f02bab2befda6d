/*
 * Joins hour and minute with a colon, each passed through padStartWithZeros.
 */
package com.ralrarix.common.ext

import java.time.LocalTime

fun LocalTime.fullFormat(): String = "${hour.padStartWithZeros()}:${minute.padStartWithZeros()}"
