/*
 * Guest login reply whose two token properties are bound by Gson to the snake_case JSON keys
 * access_token and refresh_token.
 */
package com.ralrarix.network.model.response.auth

import com.google.gson.annotations.SerializedName

data class GuestLoginResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
