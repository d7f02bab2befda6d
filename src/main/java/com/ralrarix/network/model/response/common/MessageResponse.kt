/*
 * Carries a single server message read from the JSON msg key.
 */
package com.ralrarix.network.model.response.common

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("msg")
    val message: String,
)
