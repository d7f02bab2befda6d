/*
 * Holds a nullable secondary display id, which its mappers pass on unchanged.
 */
package com.ralrarix.data.model.setting

data class DisplaySettingData(
    val secondDisplayId: Int?,
)
