/*
 * Exposes the activity's view-model store as a no-argument function, read from the activity on
 * each call.
 */
package com.ralrarix.menu.menu.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddMenuViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
