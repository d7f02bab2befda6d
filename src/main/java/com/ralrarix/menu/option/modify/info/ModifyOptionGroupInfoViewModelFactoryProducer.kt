/*
 * Supplies the view-model factory by always returning the activity's default factory, read fresh
 * on each call.
 */
package com.ralrarix.menu.option.modify.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ModifyOptionGroupInfoViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
