/*
 * UI alarm data; id, sent flag and creation time are nullable.
 */
package com.ralrarix.alarm.model

import java.time.LocalDateTime

data class AlarmUiModel(
	val alarmId: String?,
	val isSent: Boolean?,
	val title: String,
	val message: String,
	val createdAt: LocalDateTime?,
)
