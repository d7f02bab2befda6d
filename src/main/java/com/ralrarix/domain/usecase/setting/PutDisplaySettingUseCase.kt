/*
 * Saves a DisplaySettingModel through the repository, catching any exception it throws so callers
 * get a failed Result instead of a crash.
 */
package com.ralrarix.domain.usecase.setting

import com.ralrarix.domain.model.setting.DisplaySettingModel
import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject

class PutDisplaySettingUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke(display: DisplaySettingModel): Result<Unit> =
        runCatching { settingRepository.setDisplaySetting(display) }
}
