/*
 * Declares the alarm data operations: remote alarm queries by date range, local storage of alarm
 * records and their ids, sold-out alarm requests and banner notices, each returning a Result.
 */
package com.ralrarix.data.datasource.alarm

import com.ralrarix.data.model.alarm.AlarmData
import com.ralrarix.data.model.notification.BannerData
import java.time.LocalDate

interface AlarmDatasource {
    suspend fun getAlarmsByDuration(
        startDate: LocalDate,
        endDate: LocalDate,
        notificationKind: Int?,
    ): Result<List<AlarmData>>

    suspend fun putAlarmsInLocal(alarms: List<AlarmData>): Result<Unit>

    suspend fun getLocalAlarmsId(): Result<List<String>>

    suspend fun putSoldOutAlarm(menuId: String): Result<Unit>

    suspend fun getBannerNotice(): Result<List<BannerData>>
}
