/*
 * Supplies the view-model store by returning the activity's own store, so view models share its
 * lifetime.
 */
package com.ralrarix.menu.option.modify.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ModifyOptionGroupInfoViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
