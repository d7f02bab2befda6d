package com.ralrarix.domain.usecase.schedule

import com.ralrarix.domain.model.schedule.DayOffModel
import com.ralrarix.domain.model.schedule.ScheduleModel
import com.ralrarix.domain.model.schedule.UpdateBusinessHourModel
import com.ralrarix.domain.repository.ScheduleRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * '매장 운영 시간' 설정
 */
@Singleton
class PutScheduleUseCase @Inject constructor(
    private val scheduleRepository: ScheduleRepository
) {
    /**
     * Schedules, day-offs and the holiday switch go to the repository together in one call; an
     * empty or null list is passed on as given.
     */
    suspend operator fun invoke(
        schedules: List<ScheduleModel>?,
        dayOffs: List<DayOffModel>?,
        isHolidayOn: Boolean
    ): Result<UpdateBusinessHourModel> = scheduleRepository.putSchedules(
        schedules = schedules,
        dayOffs = dayOffs,
        isHolidayOn = isHolidayOn
    )
}
