/*
 * Adapts an owner producer to the producer type that the search fragment's lazy owners invoke once
 * each.
 */
package com.ralrarix.menu.menu.search

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers to the wrapped producer on every call and never caches the owner.
 */
class SearchMenuViewModelsOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
