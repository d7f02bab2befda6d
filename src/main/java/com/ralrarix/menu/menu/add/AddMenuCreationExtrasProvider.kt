/*
 * Supplies view-model creation extras, using the optional producer's result when one is given and
 * otherwise the activity's defaults.
 */
package com.ralrarix.menu.menu.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddMenuCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
