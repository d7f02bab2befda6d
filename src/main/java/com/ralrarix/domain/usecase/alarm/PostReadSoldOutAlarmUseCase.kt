/*
 * Forwards a menu id to the alarm repository's sold-out read call and returns that Result
 * unchanged, adding no error handling of its own.
 */
package com.ralrarix.domain.usecase.alarm

import com.ralrarix.domain.repository.AlarmRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostReadSoldOutAlarmUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository,
) {
    /**
     * The menuId is forwarded unchecked.
     */
    suspend operator fun invoke(menuId: String): Result<Unit> {
        return alarmRepository.postReadSoldOutAlarm(menuId)
    }
}
