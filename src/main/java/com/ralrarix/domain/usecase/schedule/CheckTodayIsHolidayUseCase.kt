/*
 * Asks the schedule repository whether today is a holiday for the store and returns its Result.
 */
package com.ralrarix.domain.usecase.schedule

import com.ralrarix.domain.repository.ScheduleRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 매장이 오늘 공휴일인지 확인
 */
@Singleton
class CheckTodayIsHolidayUseCase @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
) {
    suspend operator fun invoke(): Result<Boolean> {
        // Only a Boolean flag comes back here; the tomorrow lookup returns a fuller model instead.
        return scheduleRepository.getIfTodayIsHolidayFlag()
    }
}
