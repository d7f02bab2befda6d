/*
 * One process-wide foreground flag: setForeground writes it, and isForeground starts false and, as
 * a StateFlow, does not emit again a value equal to the current one.
 */
package com.ralrarix.common.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the app process is in the foreground, set from the process lifecycle.
 */
object AppStateUtil {
    private val _isForeground = MutableStateFlow(false)
    val isForeground: StateFlow<Boolean> = _isForeground.asStateFlow()

    fun setForeground(isForeground: Boolean) {
        _isForeground.value = isForeground
    }
}
