/*
 * Exposes the repository's full settings read as a callable use case, passing its result through
 * unchanged.
 */
package com.ralrarix.domain.usecase.setting

import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSettingUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke() = settingRepository.getSetting()
}
