/*
 * Gson model of a reply with a nullable message and numeric status.
 */
package com.ralrarix.network.model.response.order

import com.google.gson.annotations.SerializedName

data class PutOrderResponse(
    @SerializedName("msg")
    val message: String?,
    @SerializedName("status")
    val status: Int?
)
