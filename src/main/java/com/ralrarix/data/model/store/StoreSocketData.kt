/*
 * Nullable open, pause and unpause-time state for a store.
 */
package com.ralrarix.data.model.store

import java.time.LocalDateTime

data class StoreSocketData(
    val isOpen: Boolean?,
    val isPause: Boolean?,
    val unPausedDate: LocalDateTime?,
)
