package com.ralrarix.domain.repository

import com.ralrarix.domain.model.alarm.AlarmModel
import com.ralrarix.domain.model.notification.BannerModel

/**
 * Every call returns a Result, so a failure arrives as a value and is not thrown to the caller.
 */
interface AlarmRepository {
    /**
     * 매장의 알림 내역 가져오기
     */
    suspend fun getAlarmsAndRead(notificationKind: Int): Result<List<AlarmModel>>

    /**
     * 기본 알림 가져오기
     */
    suspend fun getDefaultAlarm(notificationKind: Int? = null): Result<List<AlarmModel>>

    /**
     * 배너 공지 가져오기
     */
    suspend fun getBannerNotice(): Result<List<BannerModel>>

    /**
     * 품절 알림 읽음 처리
     */
    suspend fun postReadSoldOutAlarm(menuId: String): Result<Unit>

    /**
     * 읽지 않은 알림 여부 확인
     */
    suspend fun checkIsNeedReadAlarm(): Result<Boolean>
}
