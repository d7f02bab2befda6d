/*
 * Hands out the activity's default view model factory, read again on each invoke rather than
 * stored at construction.
 */
package com.ralrarix.menu.menu.modify.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
