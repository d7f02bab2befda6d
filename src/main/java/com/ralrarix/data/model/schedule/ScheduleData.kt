/*
 * Schedule entry for one dayOfWeek, with start and end times kept as strings.
 */
package com.ralrarix.data.model.schedule

data class ScheduleData(
    val identifier: String?,
    val dayOfWeek: Int?,
    val startTime: String?,
    val endTime: String?
)
