/*
 * Fetches the store's holiday state for tomorrow from the repository and returns it as a
 * TomorrowHolidayModel Result.
 */
package com.ralrarix.domain.usecase.schedule

import com.ralrarix.domain.model.schedule.TomorrowHolidayModel
import com.ralrarix.domain.repository.ScheduleRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTomorrowHolidayStateUseCase @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
) {
    suspend operator fun invoke(): Result<TomorrowHolidayModel> {
        // The model comes back untouched; any failure stays inside the returned Result.
        return scheduleRepository.getIfTomorrowHolidayState()
    }
}
