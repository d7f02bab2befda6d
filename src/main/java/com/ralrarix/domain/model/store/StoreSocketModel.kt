/*
 * Carries only a store's open, pause and unpause-time state.
 */
package com.ralrarix.domain.model.store

import java.time.LocalDateTime

data class StoreSocketModel(
    val isOpen: Boolean?,
    val isPause: Boolean?,
    val unPausedDate: LocalDateTime?,
)
