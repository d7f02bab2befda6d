/*
 * Nests AuthInfoRequest under the JSON key "auth" for the request body.
 */
package com.ralrarix.network.model.request.auth

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("auth") val auth: AuthInfoRequest,
)
