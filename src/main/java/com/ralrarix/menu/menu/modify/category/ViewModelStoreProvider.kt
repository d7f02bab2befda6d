/*
 * Returns the activity's view model store on each invoke, wrapped as a plain function object.
 */
package com.ralrarix.menu.menu.modify.category

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
