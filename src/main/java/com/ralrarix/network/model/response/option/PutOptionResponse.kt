/*
 * Gson model of a reply that carries an identifier, a result code, a message (JSON key "msg") and
 * a partners option code.
 */
package com.ralrarix.network.model.response.option

import com.google.gson.annotations.SerializedName

data class PutOptionResponse(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("partners_option_code")
    val partnersOptionCode: String?,
)
