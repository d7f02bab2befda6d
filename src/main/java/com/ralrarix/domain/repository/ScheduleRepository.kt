package com.ralrarix.domain.repository

import com.ralrarix.domain.model.schedule.BusinessHourModel
import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.domain.model.schedule.TomorrowHolidayModel
import com.ralrarix.domain.model.schedule.UpdateBusinessHourModel

/**
 * A successful schedule lookup always holds a BusinessHourModel.
 */
interface ScheduleRepository {

    /**
     * 매장 운영 일정 조회
     */
    suspend fun getSchedules(): Result<BusinessHourModel>

    /**
     * 매장 운영 일정 수정
     * @param schedules List<ScheduleModel>?
     * @param dayOffs List<DayOffModel>?
     * @param isHolidayOn Boolean
     */
    suspend fun putSchedules(
        schedules: List<ScheduleModel>?,
        dayOffs: List<DayOffModel>?,
        isHolidayOn: Boolean
    ): Result<UpdateBusinessHourModel>

    /**
     * 내일 날짜의 점포 쉬는 날 여부 체크
     */
    suspend fun getIfTomorrowHolidayState(): Result<TomorrowHolidayModel>

    /**
     * 오늘 날짜의 점포 쉬는 날 여부 체크
     */
    suspend fun getIfTodayIsHolidayFlag(): Result<Boolean>

    /**
     * Returns whether the store is inside its business hours right now.
     */
    suspend fun checkStoreInInBusinessHour(): Result<Boolean>
}
