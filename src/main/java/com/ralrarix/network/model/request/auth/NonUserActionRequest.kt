/*
 * Gson body sending a required non-user identifier together with an integer action code.
 */
package com.ralrarix.network.model.request.auth

import com.google.gson.annotations.SerializedName

data class NonUserActionRequest(
    @SerializedName("non_user_identifier") val nonUserId: String,
    @SerializedName("non_user_action") val nonUserAction: Int
)
