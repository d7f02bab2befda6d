/*
 * Base for dialogs that share a frame: a title, a close button, confirm and cancel buttons, and a
 * container that holds the body each subclass supplies through getBodyContainer. The setters
 * return the dialog for chaining. setTitle only stores text that initView applies, so it must be
 * called before the view is built.
 */
package com.ralrarix.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.toast
import com.ralrarix.ui.databinding.BasicDialogBinding

abstract class BasicDialog : BaseDialogFragment<BasicDialogBinding>() {

    abstract fun getBodyContainer(container: ViewGroup): ViewBinding?

    private var title: String = ""

    override fun initView() {
        setDialogLayout(height = ViewGroup.LayoutParams.WRAP_CONTENT)
        setDialogCornerRadius(10)
        binding.txtTitle.text = title
        // A blank title hides the title view entirely.
        binding.txtTitle.isVisible = title.isNotBlank()
        // The close button appears only when the dialog is cancelable.
        binding.btnClose.isVisible = dialogCancelable
        binding.btnClose.setOnClickListener { dismiss() }
        getBodyContainer(binding.layoutContainer).also {
            binding.layoutContainer.addView(it?.root)
        }
    }

    override fun bindingFactory(layoutInflater: LayoutInflater, container: ViewGroup?): BasicDialogBinding {
        return BasicDialogBinding.inflate(layoutInflater, container, false)
    }

    fun setTitle(title: String): BasicDialog {
        this.title = title
        return this
    }

    fun setPositiveButton(title: String, onClickListener: () -> Unit): BasicDialog {
        // launchWhenStarted defers the binding access until the dialog is started, so the buttons
        // can be set up before the dialog is shown.
        lifecycleScope.launchWhenStarted {
            binding.btnConfirm.isVisible = true
            binding.btnConfirm.text = title
            binding.btnConfirm.setOnClickListener { onClickListener() }
        }
        return this
    }

    fun setNegativeButton(title: String, onClickListener: () -> Unit): BasicDialog {
        lifecycleScope.launchWhenStarted {
            binding.btnCancel.isVisible = true
            binding.btnCancel.text = title
            binding.btnCancel.setOnClickListener { onClickListener() }
        }
        return this
    }

    fun toast(message: String) {
        context?.let { it.toast(message) }
    }
}
