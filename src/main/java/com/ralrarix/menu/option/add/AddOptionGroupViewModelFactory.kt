/*
 * Returns the activity's default view-model factory each time it is invoked, as a no-argument
 * function object.
 */
package com.ralrarix.menu.option.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddOptionGroupViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
