/*
 * Declares the contract for store schedules, covering business hours, today and tomorrow holiday
 * state, saving, updating and whether the store is open now. Every call returns a Result. Only
 * getSchedules and putSchedule declare NoneStoreIdException, so callers of those two must handle
 * it.
 */
package com.ralrarix.data.datasource.schedule

import com.ralrarix.common.exception.NoneStoreIdException
import com.ralrarix.data.model.schedule.BusinessHourData
import com.ralrarix.data.model.schedule.DayOffData
import com.ralrarix.data.model.schedule.ScheduleData
import com.ralrarix.data.model.schedule.TomorrowHolidayData
import com.ralrarix.data.model.schedule.UpdateBusinessHourData

interface ScheduleDatasource {
    @Throws(NoneStoreIdException::class)
    suspend fun getSchedules(): Result<BusinessHourData>

    suspend fun getIfTodayIsHolidayFlag(): Result<Boolean>

    suspend fun getIfTomorrowHolidayState(): Result<TomorrowHolidayData>

    suspend fun saveSchedule(businessHourData: BusinessHourData): Result<Unit>

    /**
     * Both lists are nullable, while isHolidayOn is always required.
     */
    @Throws(NoneStoreIdException::class)
    suspend fun putSchedule(
        schedules: List<ScheduleData>?,
        dayOffs: List<DayOffData>?,
        isHolidayOn: Boolean,
    ): Result<UpdateBusinessHourData>

    suspend fun checkStoreIsInBusinessHour(): Result<Boolean>
}
