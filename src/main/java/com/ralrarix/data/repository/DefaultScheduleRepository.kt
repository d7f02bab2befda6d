/*
 * Maps between the schedule datasource and domain models behind ScheduleRepository. Reads and
 * writes run inside runCatching, where getOrThrow rethrows a datasource failure so that it lands
 * back in the returned Result, and toModel or toData converts between data and domain types. The
 * two boolean checks hand back the datasource Result unchanged because there is nothing to
 * convert.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.schedule.ScheduleDatasource
import com.ralrarix.data.model.schedule.toData
import com.ralrarix.data.model.schedule.toModel
import com.ralrarix.domain.model.schedule.BusinessHourModel
import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.domain.model.schedule.TomorrowHolidayModel
import com.ralrarix.domain.model.schedule.UpdateBusinessHourModel
import com.ralrarix.domain.repository.ScheduleRepository
import javax.inject.Inject

class DefaultScheduleRepository @Inject constructor(
    private val scheduleDatasource: ScheduleDatasource,
) : ScheduleRepository {
    /**
     * A datasource failure and an exception thrown while mapping both end up as a failed Result
     * instead of escaping to the caller.
     */
    override suspend fun getSchedules(): Result<BusinessHourModel> = runCatching {
        scheduleDatasource.getSchedules().getOrThrow().toModel()
    }

    override suspend fun putSchedules(
        schedules: List<ScheduleModel>?,
        dayOffs: List<DayOffModel>?,
        isHolidayOn: Boolean,
    ): Result<UpdateBusinessHourModel> = runCatching {
        // Null lists stay null and do not become empty lists, so the datasource receives the same
        // absence that the caller passed.
        scheduleDatasource
            .putSchedule(
                schedules?.map { it.toData() },
                dayOffs?.map { it.toData() },
                isHolidayOn
            )
            .getOrThrow()
            .toModel()
    }

    /**
     * No runCatching here, so an exception thrown by the datasource call itself reaches the caller
     * directly.
     */
    override suspend fun checkStoreInInBusinessHour(): Result<Boolean> {
        return scheduleDatasource.checkStoreIsInBusinessHour()
    }

    override suspend fun getIfTodayIsHolidayFlag(): Result<Boolean> {
        return scheduleDatasource.getIfTodayIsHolidayFlag()
    }

    override suspend fun getIfTomorrowHolidayState(): Result<TomorrowHolidayModel> {
        return runCatching {
            val data = scheduleDatasource.getIfTomorrowHolidayState().getOrThrow()
            data.toModel()
        }
    }
}
