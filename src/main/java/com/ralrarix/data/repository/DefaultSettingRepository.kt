/*
 * Exposes settings, custom font size and display preferences from a settings datasource as domain
 * models. Most methods wrap the datasource call in runCatching and unwrap it with getOrThrow, so
 * datasource failures and mapping exceptions both come back as a failed Result. Only putSetting
 * suspends, and the other methods are plain calls.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.setting.SettingDatasource
import com.ralrarix.data.model.setting.toData
import com.ralrarix.data.model.setting.toModel
import com.ralrarix.domain.model.setting.DisplaySettingModel
import com.ralrarix.domain.model.setting.FontSizeModel
import com.ralrarix.domain.model.setting.SettingModel
import com.ralrarix.domain.repository.SettingRepository
import javax.inject.Inject

class DefaultSettingRepository @Inject constructor(
    private val settingDatasource: SettingDatasource,
) : SettingRepository {
    override fun getSetting(): Result<SettingModel> {
        return runCatching {
            settingDatasource.getSetting().getOrThrow().toModel()
        }
    }

    override suspend fun putSetting(setting: SettingModel): Result<Unit> {
        return runCatching {
            settingDatasource.putSetting(setting.toData()).getOrThrow()
        }
    }

    override fun setCustomFontSize(fontSize: FontSizeModel): Result<Unit> {
        return runCatching {
            settingDatasource.setCustomFontSize(fontSize.toData()).getOrThrow()
        }
    }

    /**
     * When nothing is stored, the result is a success holding null, because toModel runs only on a
     * non-null value.
     */
    override fun getCustomFontSize(): Result<FontSizeModel?> {
        return runCatching {
            settingDatasource.getCustomFontSize().getOrThrow()?.toModel()
        }
    }

    /**
     * The datasource Result is returned directly, without runCatching, so an exception thrown by
     * display.toData() propagates to the caller instead of being wrapped.
     */
    override fun setDisplaySetting(display: DisplaySettingModel): Result<Unit> {
        return settingDatasource.setDisplaySetting(display.toData())
    }

    override fun getDisplaySetting(): Result<DisplaySettingModel> {
        return runCatching {
            settingDatasource.getDisplaySetting().getOrThrow().toModel()
        }
    }
}
