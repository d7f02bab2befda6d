/*
 * Supplies the ViewModelProvider.Factory that builds the search screen's view models, reading the
 * lazy owner on each call.
 */
package com.ralrarix.menu.menu.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Prefers the owner's default factory so view models are built the same way as the owner builds
 * its own.
 */
class SearchMenuViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy here resolves the owner if the store or extras producer has not already
        // done so.
        val owner = ownerDelegate.value
        // Falls back to the fragment's factory when the owner supplies no default.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
             fragment.defaultViewModelProviderFactory
    }
}
