/*
 * Reads the JSON auth object into result; check passes only when that object was present.
 */
package com.ralrarix.network.model.response.common

import com.google.gson.annotations.SerializedName

data class MessageCodeResponse(

    @SerializedName("auth")
    val result: ResponseCode?
) : SocketResponse {
    override fun check(): Boolean {
        return result != null
    }
}
