/*
 * Holds the store-status payload that Gson maps from a socket message; check() accepts it only
 * when is_open was present.
 */
package com.ralrarix.network.model.response.store

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.common.SocketResponse

data class StoreSocketResponse(
    @SerializedName("is_open")
    val isOpen: Boolean?,
    @SerializedName("is_pause")
    val isPause: Boolean?,
    @SerializedName("unpause_date")
    val unPausedDate: String?
) : SocketResponse {
    /**
     * isPause and unPausedDate may be null and check() still passes.
     */
    override fun check(): Boolean {
        return isOpen != null
    }
}
