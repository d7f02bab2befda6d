/*
 * Pairs a nullable numeric code with a nullable reason text from JSON.
 */
package com.ralrarix.network.model.response.common

import com.google.gson.annotations.SerializedName

data class ResponseCode(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("reason")
    val reason: String?
)
