/*
 * Implemented by replies such as MessageCodeResponse, whose check reports whether the expected
 * data arrived.
 */
package com.ralrarix.network.model.response.common

interface SocketResponse{
    fun check(): Boolean
}
