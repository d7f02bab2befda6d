package com.ralrarix.network.model.response.common

/**
 * Implementations report whether parsed content holds the data they need.
 */
sealed interface SocketResponse{
    fun check(): Boolean
}
