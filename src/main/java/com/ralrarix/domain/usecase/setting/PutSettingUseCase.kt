/*
 * Persists a whole SettingModel through the repository; invoke suspends, so it must be called from
 * a coroutine or another suspend function.
 */
package com.ralrarix.domain.usecase.setting

import com.ralrarix.domain.model.setting.SettingModel
import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutSettingUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    suspend operator fun invoke(setting: SettingModel) = settingRepository.putSetting(setting)
}
