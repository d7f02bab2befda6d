/*
 * Stores a chosen FontSizeModel as the custom font size by handing it straight to the repository,
 * returning the repository's result unchanged.
 */
package com.ralrarix.domain.usecase.setting

import com.ralrarix.domain.model.setting.FontSizeModel
import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PutCustomFontSizeUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke(fontSize: FontSizeModel) = settingRepository.setCustomFontSize(fontSize)
}
