/*
 * Gson-bound login reply carrying the user identifier, its kind, and both the access and refresh
 * tokens.
 */
package com.ralrarix.network.model.response.auth

import com.google.gson.annotations.SerializedName

/**
 * Unlike the guest reply, this one also carries identifier and kind.
 */
data class LoginResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("kind")
    val kind: String
)
