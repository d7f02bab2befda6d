/*
 * Sealed, so implementations must share this module and package; each one exposes a type string.
 */
package com.ralrarix.network.model.response.common

sealed interface SocketMessageResponse {
    val type: String
}
