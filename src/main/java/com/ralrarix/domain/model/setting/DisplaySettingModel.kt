/*
 * Holds one display setting, a second display id that may be null.
 */
package com.ralrarix.domain.model.setting

data class DisplaySettingModel(
    val secondDisplayId: Int?,
)
