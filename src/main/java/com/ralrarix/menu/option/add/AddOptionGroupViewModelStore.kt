/*
 * Returns the activity's view-model store when called, so view models obtained through it are tied
 * to that activity.
 */
package com.ralrarix.menu.option.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddOptionGroupViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
