/*
 * Gson body carrying an access token and a store identifier, either of which may be null.
 */
package com.ralrarix.network.model.request.auth

import com.google.gson.annotations.SerializedName

data class AuthInfoRequest(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("store_identifier") val storeId: String?,
)
