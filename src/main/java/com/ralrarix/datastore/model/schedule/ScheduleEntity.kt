/*
 * One schedule entry: times stored as strings, all fields nullable.
 */
package com.ralrarix.datastore.model.schedule

data class ScheduleEntity(
    val identifier: String?,
    val dayOfWeek: Int?,
    val startTime: String?,
    val endTime: String?
        )
