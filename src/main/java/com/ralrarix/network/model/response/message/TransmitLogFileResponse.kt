/*
 * Maps a Firebase database node of execution flags and a completion time.
 */
package com.ralrarix.network.model.response.message

import com.google.firebase.database.PropertyName

/**
 * Defaults on every parameter provide the no-argument constructor Firebase deserialization needs.
 */
data class TransmitLogFileResponse(
    @field:PropertyName("ExecutionCompletedTime")
    val executionCompletedTime: Long? = null,
    @field:PropertyName("HasExecuted")
    val hasExecuted: Boolean = false,
    @field:PropertyName("ShouldExecute")
    val shouldExecute: Boolean = false
)
