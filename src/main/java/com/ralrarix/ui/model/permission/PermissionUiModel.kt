/*
 * Base for one permission entry: its display resources, an essential flag, and a check/request
 * pair. request stores its callback in onResponse for the subclasses' result handlers.
 */
package com.ralrarix.ui.model.permission

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

abstract class PermissionUiModel(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val iconResId: Int,
    val isEssential: Boolean = false
) {
    protected var onResponse: ((Boolean) -> Unit)? = null

    abstract fun check(): Boolean
    abstract fun request(onResponse: (Boolean) -> Unit)
}
