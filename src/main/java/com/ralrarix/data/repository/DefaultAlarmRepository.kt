package com.ralrarix.data.repository

import com.ralrarix.data.datasource.alarm.AlarmDatasource
import com.ralrarix.data.model.alarm.toData
import com.ralrarix.data.model.alarm.toModel
import com.ralrarix.data.model.notification.toModel
import com.ralrarix.domain.model.alarm.AlarmModel
import com.ralrarix.domain.model.notification.BannerModel
import com.ralrarix.domain.repository.AlarmRepository
import java.time.LocalDate
import javax.inject.Inject

class DefaultAlarmRepository @Inject constructor(
    private val alarmDatasource: AlarmDatasource
) : AlarmRepository {
    override suspend fun getAlarmsAndRead(notificationKind: Int): Result<List<AlarmModel>> = runCatching {
        val alarmList = getDefaultAlarm(notificationKind).getOrThrow()
        alarmDatasource.putAlarmsInLocal(alarmList.map { it.toData() })

        return@runCatching alarmList
    }

    override suspend fun getDefaultAlarm(notificationKind: Int?): Result<List<AlarmModel>> = runCatching {
        val startAt = LocalDate.now().minusMonths(1)
        val endAt = LocalDate.now()
        val result = alarmDatasource.getAlarmsByDuration(startAt, endAt, notificationKind).getOrThrow()
        return@runCatching result.map { it.toModel() }
    }

    override suspend fun checkIsNeedReadAlarm(): Result<Boolean> = runCatching {
        val remoteAlarmList = getDefaultAlarm().getOrThrow()
        val localAlarmIds = alarmDatasource.getLocalAlarmsId().getOrThrow()

        if (remoteAlarmList.isEmpty()) return@runCatching false

        return@runCatching !localAlarmIds.any { it == remoteAlarmList.first().alarmId }
    }

    override suspend fun postReadSoldOutAlarm(menuId: String): Result<Unit> =
        alarmDatasource.putSoldOutAlarm(menuId)

    override suspend fun getBannerNotice(): Result<List<BannerModel>> = runCatching {
        return@runCatching alarmDatasource.getBannerNotice().getOrThrow().map { it.toModel() }
    }
}
