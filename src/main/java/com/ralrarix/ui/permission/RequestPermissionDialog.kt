/*
 * Shows a dialog listing the permissions that still need a decision, and runs the caller's
 * callbacks for the grant and deny buttons. getInstance filters the list by each model's check().
 * Once the fragment reaches CREATED, it stores the list and both callbacks in
 * RequestPermissionViewModel. getBodyContainer and initView then read that shared state to build
 * one row per permission and to choose the buttons. If the list is still null when they run, no
 * rows are added and the deny button is shown.
 */
package com.ralrarix.ui.permission

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogPermissionBinding
import com.ralrarix.ui.databinding.ListItemPermissionBinding
import com.ralrarix.ui.ext.setImageDrawable
import com.ralrarix.ui.model.permission.PermissionUiModel

class RequestPermissionDialog : BasicDialog() {

    companion object {
        fun getInstance(
            permissions: List<PermissionUiModel>,
            onClickDenyButton: () -> Unit,
            onClickGrantButton: () -> Unit,
        ): BasicDialog {
            return RequestPermissionDialog().apply {
                // Setup waits until CREATED because the viewModels() delegate needs an attached
                // fragment. The body and buttons later read the values stored here.
                lifecycleScope.launchWhenCreated {
                    viewModel.init(
                        permissions = permissions.filter { it.check().not() },
                        onClickDenyButton = onClickDenyButton,
                        onClickGrantButton = onClickGrantButton,
                    )
                }
            }
        }
    }

    // <editor-fold desc="viewModels">
    private val viewModel: RequestPermissionViewModel by viewModels()
    // </editor-fold>

    init {
        // With both flags off, the dialog can only be left through a button.
        setDialogCanceledOnTouchOutside(false)
        setDialogCancelableFlag(false)
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        setDialogLayoutPercent(30f)
        val binding = DialogPermissionBinding.inflate(layoutInflater, container, false)
        // Each row is attached straight into permissionContainer, so the rows appear in list
        // order. A null list adds none.
        viewModel.permissions?.forEach { permission ->
            ListItemPermissionBinding.inflate(layoutInflater, binding.permissionContainer, true).apply {
                txtTitle.text = getString(permission.title)
                txtDesc.text = getString(permission.description)
                imgIcon.setImageDrawable(permission.iconResId)
                txtEssential.visibility = if (permission.isEssential) View.VISIBLE else View.GONE
            }
        }
        return binding
    }

    override fun initView() {
        super.initView()
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closing.
        setPositiveButton("허용") {
            dismiss()
            viewModel.onClickGrantButton?.invoke()
        }
        // Essential permissions cannot be refused, so no deny button is offered
        val canNotAgree = viewModel.permissions?.any { it.isEssential } ?: false
        if (canNotAgree.not()) {
            setNegativeButton("거부") {
                dismiss()
                viewModel.onClickDenyButton?.invoke()
            }
        }
    }
}
