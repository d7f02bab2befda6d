/*
 * Gson request body with optional user and non-user identifiers, both null by default, and an
 * authentication method that defaults to "PHONE".
 */
package com.ralrarix.network.model.request.reward

import com.google.gson.annotations.SerializedName

data class PutRewardRequest(
    @SerializedName("user_identifier") val userId: String? = null,
    @SerializedName("non_user_identifier") val nonUserId: String? = null,
    @SerializedName("authentication_method") val method: String = "PHONE"
)
