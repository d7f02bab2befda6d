/*
 * Parses a socket message that carries a sold-out notification, exposed through the SocketResponse
 * contract.
 */
package com.ralrarix.network.model.response.alarm

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.common.SocketResponse

data class SocketAlarmResponse(
    @SerializedName("soldout_notification")
    val soldOutNotification: AlarmInfoHolder?,
) : SocketResponse {
    /**
     * Returns true only when the payload included the soldout_notification object.
     */
    override fun check(): Boolean {
        return soldOutNotification != null
    }
}
