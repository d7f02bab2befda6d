/*
 * Data-layer alarm record between network response, domain model and stored entity; title and
 * message are never null.
 */
package com.ralrarix.data.model.alarm

import java.time.LocalDateTime

data class AlarmData(
    val alarmId: String?,
    val isSent: Boolean?,
    val title: String,
    val message: String,
    val foodId: String?,
    val createdDate: LocalDateTime?

)
