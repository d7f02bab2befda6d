/*
 * Gives callers one call that returns the typed Parcelable or null on every API level.
 */
package com.ralrarix.common.util

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * Reads a Parcelable extra with the typed call on API 33+ and the deprecated one below.
 */
object IntentCompat {
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(name, clazz)
        } else {
            // Here clazz goes unused; T is taken from the return type.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(name)
        }
}
