/*
 * Defines the settings storage contract for general settings, a custom font size and display
 * options. Every method reports its outcome as a Result.
 */
package com.ralrarix.data.datasource.setting

import com.ralrarix.data.model.setting.DisplaySettingData
import com.ralrarix.data.model.setting.FontSizeData
import com.ralrarix.data.model.setting.SettingData

interface SettingDatasource {
    fun getSetting(): Result<SettingData>

    suspend fun putSetting(setting: SettingData): Result<Unit>

    suspend fun clearSetting(): Result<Unit>

    fun setCustomFontSize(fontSize: FontSizeData): Result<Unit>

    /**
     * Success can carry null when no custom font size is stored.
     */
    fun getCustomFontSize(): Result<FontSizeData?>

    fun setDisplaySetting(display: DisplaySettingData): Result<Unit>

    fun getDisplaySetting(): Result<DisplaySettingData>
}
