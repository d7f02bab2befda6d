/*
 * Gson maps the reply's identifier, code and msg JSON keys onto three non-null strings.
 */
package com.ralrarix.network.model.response.common

import com.google.gson.annotations.SerializedName

data class HandleMenuResponse(

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("msg")
    val message: String,
)
