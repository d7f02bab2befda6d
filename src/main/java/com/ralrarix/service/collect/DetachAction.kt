/*
 * No-argument callback that detaches the stored manager on every invocation.
 */
package com.ralrarix.service.collect

internal class DetachAction(private val receiver: StoreCollectManager) : () -> Unit {
    override fun invoke() {
        receiver.detach()
    }
}
