/*
 * Gson model of a socket message wrapping an arrival notification.
 */
package com.ralrarix.network.model.response.passer

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.common.SocketResponse

data class SocketPasserResponse(
    @SerializedName("arrival_notification")
    val arrivalNotification: PasserInfoHolder?
) : SocketResponse {

    /**
     * True only when arrival_notification was present and non-null.
     */
    override fun check(): Boolean {
        return arrivalNotification != null
    }

}
