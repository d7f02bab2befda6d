/*
 * Notice dialog with a title, subtitle and message. The init block sets both cancel flags to
 * false. Building the body first caps the base dialog's container height, then inflates its own
 * layout and fills the two texts. The confirm button runs the callback and then dismisses.
 */
package com.ralrarix.ui.dialog

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.ralrarix.common.ext.dpToPx
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.BasicDialogBinding
import com.ralrarix.ui.databinding.DialogStoreNoticeBinding

class StoreNoticeDialog : BasicDialog {
    private var subTitle: String = ""
    private var message: String = ""

    init {
        setDialogCancelableFlag(false)
        setDialogCanceledOnTouchOutside(false)
    }

    /**
     * The no-argument constructor leaves subtitle and message as empty strings.
     */
    constructor() : super()

    constructor(title: String, subTitle: String, message: String) : this() {
        setTitle(title)
        this.subTitle = subTitle
        this.message = message
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        // Runs before inflation so the cap is on the container before the body is added to it.
        setMaxHeight()
        return DialogStoreNoticeBinding.inflate(
            layoutInflater,
            container,
            false
        ).also {
            it.txtSubTitle.text = subTitle
            it.txtMessage.text = message
        }
    }

    // Caps the dialog's scrollable body at 240dp.
    private fun setMaxHeight() {
        getBinding<BasicDialogBinding>().let { binding ->
            binding.layoutContainer.apply {
                // Only ConstraintLayout params receive the cap. Any other params type is assigned
                // back unchanged.
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    matchConstraintMaxHeight = 240.dpToPx(binding.root.context)
                } ?: layoutParams
            }
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    fun setOnConfirmButton(onClickConfirmButton: () -> Unit) = apply {
        setPositiveButton("확인") {
            onClickConfirmButton()
            dismiss()
        }
    }
}
