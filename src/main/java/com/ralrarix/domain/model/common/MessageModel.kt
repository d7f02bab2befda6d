/*
 * Holds a single message string as an immutable value with data-class equality.
 */
package com.ralrarix.domain.model.common

data class MessageModel(
    val message: String
)
