package com.ralrarix.network.model.response.reward

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing key still arrives here as null.
 */
data class PostRewardResponse(
    @SerializedName("identifier")
    val identifier: String, // null 값 오면 안됨
    @SerializedName("authentication_code_submission_reception_phone_number")
    val phoneNumber: String, // null 값 오면 안됨
    @SerializedName("authentication_code")
    val code: String, // null 값 오면 안됨
)
