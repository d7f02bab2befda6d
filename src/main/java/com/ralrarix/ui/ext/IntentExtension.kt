/*
 * Reads a Serializable extra of type T, using the class-typed getSerializableExtra on API 33 and
 * above and an unchecked cast on older versions.
 */
package com.ralrarix.ui.ext

import android.content.Intent
import android.os.Build

import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        getSerializableExtra(key) as T?
    }
