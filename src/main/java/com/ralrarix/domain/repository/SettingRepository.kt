package com.ralrarix.domain.repository

import com.ralrarix.domain.model.setting.DisplaySettingModel
import com.ralrarix.domain.model.setting.FontSizeModel
import com.ralrarix.domain.model.setting.SettingModel

/**
 * Only putSetting suspends, and the other calls run on the caller's thread.
 */
interface SettingRepository {
    /**
     * setting 정보 가져오기
     */
    fun getSetting(): Result<SettingModel>

    /**
     * setting 정보 저장하기
     */
    suspend fun putSetting(setting: SettingModel): Result<Unit>

    /**
     * display 설정 정보 가져오기
     */
    fun getDisplaySetting(): Result<DisplaySettingModel>

    /**
     * display 설정 정보 저장하기
     */
    fun setDisplaySetting(display: DisplaySettingModel): Result<Unit>

    /**
     * font size 설정 가져오기
     */
    fun getCustomFontSize(): Result<FontSizeModel?>

    /**
     * font size 설정 저장하기
     */
    fun setCustomFontSize(fontSize: FontSizeModel): Result<Unit>
}
