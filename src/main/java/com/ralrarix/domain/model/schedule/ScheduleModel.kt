/*
 * Holds one schedule entry; every field defaults to null, and the times are kept as strings.
 */
package com.ralrarix.domain.model.schedule

data class ScheduleModel(
    val identifier: String? = null,
    val dayOfWeek: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
