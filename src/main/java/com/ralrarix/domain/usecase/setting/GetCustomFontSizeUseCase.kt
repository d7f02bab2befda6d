/*
 * Exposes the repository's custom font size read as a callable use case, returning whatever
 * getCustomFontSize gives back unchanged.
 */
package com.ralrarix.domain.usecase.setting

import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCustomFontSizeUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke() = settingRepository.getCustomFontSize()
}
