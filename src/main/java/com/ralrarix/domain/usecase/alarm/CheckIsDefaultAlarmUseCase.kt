/*
 * Asks the alarm repository whether alarms need reading.
 */
package com.ralrarix.domain.usecase.alarm

import com.ralrarix.domain.repository.AlarmRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckIsDefaultAlarmUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository,
) {
    suspend operator fun invoke(): Result<Boolean> {
        return runCatching {
            val isNeedReadAlarm = alarmRepository.checkIsNeedReadAlarm()
            // A failed repository lookup yields true, not a failure, so errors count as alarms
            // needing reading.
            return@runCatching isNeedReadAlarm.getOrDefault(true)
        }
    }
}
