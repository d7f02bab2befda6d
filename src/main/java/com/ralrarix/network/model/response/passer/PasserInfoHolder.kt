/*
 * Gson model pairing a user identifier, an order identifier and a nickname; every field may be
 * null.
 */
package com.ralrarix.network.model.response.passer

import com.google.gson.annotations.SerializedName

data class PasserInfoHolder(
    @SerializedName("user_identifier")
    val userIdentifier: String?,
    @SerializedName("order_identifier")
    val orderIdentifier: String?,
    @SerializedName("nickname")
    val passerNickname: String?
)
