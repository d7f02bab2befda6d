/*
 * Gson model of a socket message wrapping an order.
 */
package com.ralrarix.network.model.response.order

import com.google.gson.annotations.SerializedName
import com.ralrarix.network.model.response.common.SocketResponse

data class OrderSocketResponse(
    @SerializedName("order")
    val order: OrderResponse?
) : SocketResponse {

    /**
     * True only when a non-null order was parsed.
     */
    override fun check(): Boolean {
        return order != null
    }

}
