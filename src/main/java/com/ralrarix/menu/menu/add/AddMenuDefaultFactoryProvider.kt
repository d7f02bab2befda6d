/*
 * Exposes the activity's default view-model factory as a no-argument function, read afresh on
 * every call.
 */
package com.ralrarix.menu.menu.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddMenuDefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
