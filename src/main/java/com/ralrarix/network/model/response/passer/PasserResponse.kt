/*
 * Gson model of a user record with nickname, email, two dates and a sign-in type.
 */
package com.ralrarix.network.model.response.passer

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson ignores Kotlin nullability, so a missing identifier may still be null.
 */
data class PasserResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("nickname")
    val nickName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("created_date")
    val createdAt: Date?,
    @SerializedName("last_request_date")
    val lastRequestedAt: Date?,
    @SerializedName("sign_in_type")
    val signInType: Int
)
