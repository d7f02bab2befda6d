/*
 * Supplies the creation extras for the option-group view model, preferring a given producer and
 * otherwise using the activity's defaults.
 */
package com.ralrarix.menu.option.modify.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ModifyOptionGroupInfoViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed, since the producer's result is
        // non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
