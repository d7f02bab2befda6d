/*
 * Fetches the store's whole business-hour schedule from the repository and returns its Result
 * unchanged.
 */
package com.ralrarix.domain.usecase.schedule

import com.ralrarix.domain.model.schedule.BusinessHourModel
import com.ralrarix.domain.repository.ScheduleRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetScheduleUseCase @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
) {
    suspend operator fun invoke(): Result<BusinessHourModel> {
        // The public-holiday use case reads this same getSchedules call and keeps only the holiday
        // dates.
        return scheduleRepository.getSchedules()
    }
}
