/*
 * Alarm data where title and message are required, while the id, sent flag, food id and creation
 * time may be null.
 */
package com.ralrarix.domain.model.alarm

import java.time.LocalDateTime

data class AlarmModel(
    val alarmId: String?,
    val isSent: Boolean?,
    val title: String,
    val message: String,
    val foodId: String?,
    val createdDate: LocalDateTime?
)
