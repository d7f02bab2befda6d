/*
 * Wraps a Recomposer as a suspending action whose invocation runs that recomposer's
 * recompose-and-apply loop; the passed scope is not used.
 */
package com.ralrarix.service.collect

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope

/**
 * @see StoreCollectManager.attach
 */
internal class AttachRecomposeAction(private val reComposer: Recomposer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reComposer.runRecomposeAndApplyChanges()
    }
}
