/*
 * Implements the alarm data source over a shared-preferences helper and a remote alarm API. Calls
 * that need a store id read it from preferences first and fail with NoneStoreIdException when it
 * is missing. Remote calls go through ApiCallUtil. Locally saved alarms are merged by alarm id, so
 * newer data replaces older entries. Every method wraps thrown errors in a failed Result instead
 * of letting them propagate.
 */
package com.ralrarix.data.datasource.alarm

import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.common.exception.NotTargetSoldOutFoodException
import com.ralrarix.common.ext.fullFormat
import com.ralrarix.data.model.alarm.AlarmData
import com.ralrarix.data.model.alarm.toData
import com.ralrarix.data.model.alarm.toEntity
import com.ralrarix.data.model.notification.BannerData
import com.ralrarix.data.model.notification.toData
import com.ralrarix.data.util.ApiCallUtil
import com.ralrarix.datastore.SharedPrefHelper
import com.ralrarix.datastore.model.alarm.AlarmEntity
import com.ralrarix.network.api.AlarmApi
import com.ralrarix.network.model.response.alarm.AlarmResponse
import com.ralrarix.network.model.response.common.MessageResponse
import com.ralrarix.network.model.response.notice.BannerResponse
import java.time.LocalDate
import javax.inject.Inject

class DefaultAlarmDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val alarmApi: AlarmApi,
) : AlarmDatasource {

    override suspend fun getAlarmsByDuration(
        startDate: LocalDate,
        endDate: LocalDate,
        notificationKind: Int?,
    ): Result<List<AlarmData>> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        ApiCallUtil {
            alarmApi.getAlarms(
                storeId = storeId,
                notificationKind = notificationKind,
                startDate = startDate.fullFormat("-"),
                endDate = endDate.fullFormat("-"),
            )
        }
            .map(AlarmResponse::toData)
    }

    override suspend fun getLocalAlarmsId(): Result<List<String>> = runCatching {
        // Stored entries whose alarmId is null are dropped, and an absent stored list gives an
        // empty list rather than a failure.
        sharedPrefHelper.getLocalAlarm()
            ?.mapNotNull(AlarmEntity::alarmId) ?: emptyList()
    }

    override suspend fun putAlarmsInLocal(alarms: List<AlarmData>): Result<Unit> = runCatching {
        // Stored entries are keyed by alarmId and the incoming alarms are put over them, so the
        // new entity wins for an id present in both. For example, stored A and B plus incoming B'
        // and C saves A, B' and C.
        val entities = sharedPrefHelper.getLocalAlarm()
            ?.let { storedalarms ->
                storedalarms.associateBy(AlarmEntity::alarmId)
                    .toMutableMap()
                    .apply {
                        alarms.forEach { alarm -> put(alarm.alarmId, alarm.toEntity()) }
                    }
                    .values.toList()
            } ?: alarms.map(AlarmData::toEntity)

        sharedPrefHelper.setLocalAlarms(entities)
    }

    override suspend fun putSoldOutAlarm(menuId: String): Result<Unit> = runCatching {
        val storeId = sharedPrefHelper.getStoreId() ?: throw NoneStoreIdException()

        // errorCodes pairs HTTP 400 with NotTargetSoldOutFoodException. The MessageResponse body
        // is discarded, so the caller sees only success or failure.
        ApiCallUtil.invoke<MessageResponse>(
            errorCodes = mapOf(400 to NotTargetSoldOutFoodException::class),
        ) {
            alarmApi.postSoldOutAlarm(storeId = storeId, menuId = menuId)
        }
    }

    override suspend fun getBannerNotice(): Result<List<BannerData>> {
        return runCatching {
            ApiCallUtil {
                alarmApi.getBannerNotice()
            }.filter { !it.popupMedia.isNullOrBlank() }
                .map(BannerResponse::toData)
        }
    }
}
