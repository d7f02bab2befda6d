/*
 * Groups three settings, each decoded as a ConfigDetailResponse. Any of the three is null when its
 * key is absent.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName

data class OpenSettingResponse(
    @SerializedName("auto_login")
    val autoLogin: ConfigDetailResponse?,
    @SerializedName("auto_start")
    val autoStart: ConfigDetailResponse?,
    @SerializedName("using_logic")
    val usingLogic: ConfigDetailResponse?
)
