/*
 * Supplies creation extras on each call: the given producer's result if one was passed, otherwise
 * the activity's default extras.
 */
package com.ralrarix.menu.option.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddOptionGroupViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
