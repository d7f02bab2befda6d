/*
 * Wraps a ConfigDetailRequest under the JSON key "configs", and create builds both layers in one
 * call.
 */
package com.ralrarix.network.model.request.store

import com.google.gson.annotations.SerializedName

data class OpenSettingRequest(
    @SerializedName("configs")
    val configs: ConfigDetailRequest
) {
    companion object {
        /**
         * Leaves isOperatingSystemAndroid at its SettingState.ON default.
         */
        fun create(autoLogin: Int?, autoStart: Int?, usingLogic: Int?): OpenSettingRequest {
            return OpenSettingRequest(ConfigDetailRequest(autoLogin, autoStart, usingLogic))
        }
    }
}
