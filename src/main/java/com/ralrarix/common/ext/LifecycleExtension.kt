/*
 * Wraps the library repeatOnLifecycle, imported under another name so the call inside resolves to
 * it and not to this extension itself.
 */
package com.ralrarix.common.ext

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import androidx.lifecycle.repeatOnLifecycle as repeatWhileInState

/**
 * Runs block each time the lifecycle reaches state and onFinally each time it drops below it
 * again (block is cancelled then if still running), until the lifecycle is destroyed.
 */
suspend fun Lifecycle.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
    onFinally: () -> Unit
) = repeatWhileInState(state) {
    try {
        block()
        // Keeps the pass suspended after block returns, so onFinally waits until the state is
        // left.
        awaitCancellation()
    } finally {
        onFinally()
    }
}
