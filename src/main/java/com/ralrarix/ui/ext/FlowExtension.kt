/*
 * Collects a flow only while the lifecycle owner is at least minActiveState, STARTED by default,
 * passing each value to onEach.
 */
package com.ralrarix.ui.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.launchWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onEach: suspend (value: T) -> Unit
) {
    // Collection stops when the lifecycle falls below minActiveState and restarts when it returns,
    // and the job ends with lifecycleScope when the owner is destroyed.
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .onEach(onEach)
        .launchIn(lifecycleOwner.lifecycleScope)
}
