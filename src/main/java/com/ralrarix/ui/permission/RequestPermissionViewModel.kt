/*
 * Holds the permission list and the two button callbacks that RequestPermissionDialog displays and
 * runs. Each value stays null until init sets it, and only init can write them.
 */
package com.ralrarix.ui.permission

import androidx.lifecycle.ViewModel
import com.ralrarix.ui.model.permission.PermissionUiModel
import javax.inject.Inject

class RequestPermissionViewModel @Inject constructor() : ViewModel() {
    var permissions: List<PermissionUiModel>? = null
        private set
    var onClickDenyButton: (() -> Unit)? = null
        private set
    var onClickGrantButton: (() -> Unit)? = null
        private set

    /**
     * All three values are overwritten together, so a second call replaces the earlier list and
     * callbacks.
     */
    fun init(
        permissions: List<PermissionUiModel>,
        onClickDenyButton: () -> Unit,
        onClickGrantButton: () -> Unit,
    ) {
        this.permissions = permissions
        this.onClickDenyButton = onClickDenyButton
        this.onClickGrantButton = onClickGrantButton
    }
}
