/*
 * Supplies the ViewModelStore of a lazily resolved owner; in the search fragment that is the
 * fragment's own store.
 */
package com.ralrarix.menu.menu.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading the lazy owner here resolves it on first use, not at construction.
 */
class SearchMenuViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
