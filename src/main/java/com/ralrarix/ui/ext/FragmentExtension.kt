/*
 * Reads a Serializable argument of type T, using the class-typed getSerializable on API 33 and
 * above and an unchecked cast below it; missing arguments give null.
 */
package com.ralrarix.ui.ext

import android.os.Build

import androidx.fragment.app.Fragment

import java.io.Serializable

inline fun <reified T : Serializable> Fragment.getSerializable(key: String) : T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.arguments?.getSerializable(key, T::class.java)
    } else {
        this.arguments?.getSerializable(key) as T?
    }
}
