/*
 * Supplies CreationExtras for view model creation. The search fragment passes no explicit
 * producer, so there the owner's defaults are always used.
 */
package com.ralrarix.menu.menu.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchMenuViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * An explicit extras producer wins; otherwise the owner's defaults, or Empty when it offers
     * none.
     */
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer

        return if (factoryPromise != null) {
            factoryPromise.invoke()
        } else {
            // The owner is resolved only when no producer was given.
            val owner = ownerDelegate.value
            // A fragment owner takes this branch, since Fragment implements
            // HasDefaultViewModelProviderFactory.
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
