/*
 * Builds the list of every holiday date the store has registered by turning the schedule's holiday
 * entries into LocalDate values.
 */
package com.ralrarix.domain.usecase.schedule

import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.domain.repository.ScheduleRepository
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 매장이 등록한 전체 공휴일 날짜를 구하는 usecase
 */
@Singleton
class GetPublicHolidaysUseCase @Inject constructor(
    private val scheduleRepository: ScheduleRepository,
) {
    /**
     * runCatching turns a failed schedule fetch, rethrown by getOrThrow, or any exception while
     * converting dates, into a failed Result.
     */
    suspend operator fun invoke(): Result<List<LocalDate>> = runCatching {
        // A null holidays list gives an empty list, and entries whose date is null or converts to
        // null are skipped.
        scheduleRepository.getSchedules().getOrThrow().holidays?.mapNotNull {
            it.date?.toLocalDate()
        }.orEmpty()
    }
}
