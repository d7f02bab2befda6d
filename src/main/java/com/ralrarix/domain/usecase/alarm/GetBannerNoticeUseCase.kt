/*
 * Returns the alarm repository's banner notice list Result directly; unlike the default-alarm
 * check, no runCatching is added here.
 */
package com.ralrarix.domain.usecase.alarm

import com.ralrarix.domain.model.notification.BannerModel
import com.ralrarix.domain.repository.AlarmRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBannerNoticeUseCase @Inject constructor(
    private val alarmRepository: AlarmRepository,
) {
    suspend operator fun invoke(): Result<List<BannerModel>> {
        return alarmRepository.getBannerNotice()
    }
}
