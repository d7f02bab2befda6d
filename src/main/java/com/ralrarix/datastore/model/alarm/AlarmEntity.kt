/*
 * Alarm record with id, sent flag and food id, all nullable.
 */
package com.ralrarix.datastore.model.alarm

data class AlarmEntity(
    val alarmId: String?,
    val isSent: Boolean?,
    val foodId: String?,
)
