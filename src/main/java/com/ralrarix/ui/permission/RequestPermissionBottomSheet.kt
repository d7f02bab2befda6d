/*
 * Shows a bottom sheet listing the permissions that are still ungranted, with deny and grant
 * buttons. getInstance stores the filtered permissions and both callbacks in the view model once
 * the fragment reaches the created state. getBodyContainer then reads them back to inflate one row
 * per permission, so it depends on init having run first. Each button dismisses the sheet, then
 * runs its callback.
 */
package com.ralrarix.ui.permission

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.databinding.ListItemPermissionBinding
import com.ralrarix.ui.databinding.SheetPermissionBinding
import com.ralrarix.ui.ext.setImageDrawable
import com.ralrarix.ui.model.permission.PermissionUiModel

internal class RequestPermissionBottomSheet : BaseBottomSheetFragment() {
    private val viewModel: RequestPermissionViewModel by viewModels()

    init {
        setCancellable(false)
    }

    companion object {
        fun getInstance(
            permissions: List<PermissionUiModel>,
            onClickDenyButton: () -> Unit,
            onClickGrantButton: () -> Unit
        ): BaseBottomSheetFragment =
            RequestPermissionBottomSheet().apply {
                // Deferring to the created state keeps the viewModels() access until the fragment
                // is attached.
                lifecycleScope.launchWhenCreated {
                    // only the permissions that are not granted yet are shown
                    viewModel.init(permissions.filterNot { it.check() }, onClickDenyButton, onClickGrantButton)
                }
            }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        with(SheetPermissionBinding.inflate(layoutInflater, container, false)) {

            viewModel.permissions?.forEach {
                // Passing true attaches each row straight into permissionContainer.
                with(ListItemPermissionBinding.inflate(layoutInflater, permissionContainer, true)){
                    txtTitle.text = getString(it.title)
                    txtDesc.text = getString(it.description)
                    imgIcon.setImageDrawable(it.iconResId)
                    txtEssential.isVisible = it.isEssential
                }
            }

            // Deny shows only when no listed permission is essential: one essential among three
            // hides it, and a null list also hides it because null == true is false.
            btnDeny.isVisible = viewModel.permissions?.none { it.isEssential } == true

            btnDeny.setOnClickListener {
                dismiss()
                viewModel.onClickDenyButton?.invoke()
            }

            btnGrant.setOnClickListener {
                dismiss()
                viewModel.onClickGrantButton?.invoke()
            }

            return this
        }
    }
}
