/*
 * Implements SettingDatasource by sending every call to SharedPrefHelper and converting between
 * data models and stored entities with toData and toEntity. Each method wraps its work in
 * runCatching, so an exception from storage or conversion comes back as a failed Result instead of
 * propagating. Only putSetting and clearSetting are suspend functions, and the others run on the
 * caller's thread.
 */
package com.ralrarix.data.datasource.setting

import com.ralrarix.data.model.setting.DisplaySettingData
import com.ralrarix.data.model.setting.toData
import com.ralrarix.data.model.setting.toEntity
import com.ralrarix.data.model.setting.FontSizeData
import com.ralrarix.data.model.setting.SettingData
import com.ralrarix.datastore.SharedPrefHelper

import javax.inject.Inject

class DefaultSettingDatasource @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
) : SettingDatasource {

    override fun getSetting(): Result<SettingData> {
        return runCatching {
            sharedPrefHelper.getSetting().toData()
        }
    }

    override suspend fun putSetting(setting: SettingData): Result<Unit> {
        return runCatching {
            sharedPrefHelper.putSetting(setting.toEntity())
        }
    }

    override suspend fun clearSetting(): Result<Unit> {
        return runCatching {
            sharedPrefHelper.clearSetting()
        }
    }

    override fun setCustomFontSize(fontSize: FontSizeData): Result<Unit> {
        return runCatching {
            sharedPrefHelper.setFontSizeInfo(fontSize.toEntity())
        }
    }

    override fun getCustomFontSize(): Result<FontSizeData?> {
        return runCatching {
            // When getFontSizeInfo returns null, the Result succeeds with null rather than
            // failing.
            val fontSize = sharedPrefHelper.getFontSizeInfo()
            fontSize?.toData()
        }
    }

    override fun setDisplaySetting(display: DisplaySettingData): Result<Unit> {
        return runCatching {
            sharedPrefHelper.setDisplaySetting(display.toEntity())
        }
    }

    override fun getDisplaySetting(): Result<DisplaySettingData> {
        return runCatching {
            sharedPrefHelper.getDisplaySetting().toData()
        }
    }
}
