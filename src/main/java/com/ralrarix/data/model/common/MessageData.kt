/*
 * Holds one message string as the data-layer form of a message.
 */
package com.ralrarix.data.model.common

data class MessageData(
    val message: String
)
