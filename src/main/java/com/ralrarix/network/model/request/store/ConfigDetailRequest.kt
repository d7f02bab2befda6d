/*
 * Carries the settings values nested inside OpenSettingRequest; callers supply the three nullable
 * flags, while the Android flag falls back to a fixed default.
 */
package com.ralrarix.network.model.request.store

import com.google.gson.annotations.SerializedName
import com.ralrarix.common.model.SettingState

data class ConfigDetailRequest(
    @SerializedName("auto_login")
    val autoLogin: Int?,
    @SerializedName("auto_start")
    val autoStart: Int?,
    @SerializedName("using_logic")
    val usingLogic: Int?,
    @SerializedName("is_operating_system_android")
    val isOperatingSystemAndroid: Int = SettingState.ON.code,
)
