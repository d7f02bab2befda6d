/*
 * Singleton connect and cancel commands sent to a socket actor.
 */
package com.ralrarix.network.socket

sealed interface SocketActorMessage {
    object Connect : SocketActorMessage

    object Cancel : SocketActorMessage
}
