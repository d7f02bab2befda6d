/*
 * Delegates to the repository's getAlarmsAndRead with the given kind, returning its Result as is,
 * without wrapping or catching anything.
 */
package com.ralrarix.domain.usecase.alarm

import com.ralrarix.domain.model.alarm.AlarmModel
import com.ralrarix.domain.repository.AlarmRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetAlarmsAndReadByKindUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository,
) {
    suspend operator fun invoke(kind: Int): Result<List<AlarmModel>> {
        return alarmRepository.getAlarmsAndRead(kind)
    }
}
