/*
 * Base bottom sheet that inflates a shared frame with a title and a close button. It places the
 * subclass's body inside that frame and then runs the subclass hooks. Callers must set the title
 * and cancellability through the chained setters before the view is created, because onViewCreated
 * reads them only once.
 */
package com.ralrarix.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.common.ext.toast
import com.ralrarix.designsystem.databinding.BasicBottomSheetBinding

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Stays null until onCreateView runs.
     */
    private var binding: BasicBottomSheetBinding? = null

    private var title: String = ""
    private var isCancellable = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BasicBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the flag to the dialog's own cancelable property, so back presses and outside
        // taps follow the same setting as the close button.
        isCancelable = isCancellable
        binding?.let { binding ->
            binding.txtTitle.text = title
            // A blank title hides the title view.
            binding.txtTitle.isVisible = title.isNotBlank()
            binding.btnClose.isVisible = isCancellable
            if (isCancellable) {
                binding.btnClose.setOnClickListener { dismiss() }
            }

            with(binding.layoutContainer) {
                val bindingView = getBodyContainer(this)
                addView(bindingView?.root)
            }
        }

        // The hooks run after the body is attached, in this order: initView, bindView, observe.
        initView()
        bindView()
        observe()
    }

    abstract fun getBodyContainer(container: ViewGroup): ViewBinding?

    open fun initView() {
    }

    open fun observe() {
    }

    open fun bindView() {
    }

    fun toast(message: String) {
        context?.let {
            it.toast(message)
        }
    }

    /**
     * Does nothing unless the host activity is a LoadingActivity.
     */
    protected fun showLoadingDialog() {
        (requireActivity() as? LoadingActivity)?.showLoading()
    }

    protected fun hideLoadingDialog() {
        (requireActivity() as? LoadingActivity)?.hideLoading()
    }

    fun setTitle(title: String) = apply {
        this.title = title
    }

    fun setCancellable(cancellable: Boolean) = apply {
        isCancellable = cancellable
    }
}
