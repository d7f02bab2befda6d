/*
 * Asks the schedule repository whether the store is open right now and returns its Result.
 */
package com.ralrarix.domain.usecase.schedule

import com.ralrarix.domain.repository.ScheduleRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 매장이 지금 영업중인지 확인
 */
@Singleton
class CheckIsInBusinessHourUseCase @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
) {
    suspend operator fun invoke(): Result<Boolean> {
        // The repository's Result passes through as is; nothing is mapped or retried here.
        return scheduleRepository.checkStoreInInBusinessHour()
    }
}
