/*
 * Reads the configured second display id out of the repository's display setting.
 */
package com.ralrarix.domain.usecase.setting

import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSecondDisplaySettingUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke() =
        runCatching {
            // getOrThrow rethrows a failed lookup, so the outer runCatching turns it into a failed
            // Result.
            settingRepository.getDisplaySetting().getOrThrow().secondDisplayId
        }
}
