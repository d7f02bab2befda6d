/*
 * Dialog with a title, one text and a confirm button, plus an optional cancel button. create
 * builds it in one call and sets both cancel flags to false. Callers that build it through the
 * setters must call setText before the body is inflated, because getBodyContainer copies text into
 * the view only then. Each button runs the caller's callback first and then dismisses.
 */
package com.ralrarix.ui.dialog

import android.content.res.Configuration
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogSingleTextBinding

class SingleTextDialog : BasicDialog() {

    companion object {
        fun create(
            title: String,
            text: String,
            onConfirmClickListener: () -> Unit,
            onCancelClickListener: (() -> Unit)? = null
        ): SingleTextDialog {
            return SingleTextDialog().setConfirmButton {
                onConfirmClickListener()
            }.also {
                it.setText(text)
                it.setTitle(title)
                // Without onCancelClickListener, no negative button is set here.
                if (onCancelClickListener != null) {
                    it.setCancelButton {
                        onCancelClickListener()
                    }
                }
                it.setDialogCancelableFlag(false)
                it.setDialogCanceledOnTouchOutside(false)
            }
        }
    }

    private var text: String = ""

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        // The layout percentage follows orientation: 30 in landscape, 90 otherwise. It is
        // recomputed each time the body is built.
        setDialogLayoutPercent(
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> 30f
                else -> 90f
            }
        )
        return DialogSingleTextBinding.inflate(
            layoutInflater,
            container,
            false
        ).also {
            it.txtText.text = text
        }
    }

    fun setConfirmButton(onClickListener: () -> Unit) = apply {
        super.setPositiveButton("확인") {
            onClickListener()
            dismiss()
        }
    }


    fun setCancelButton(onClickListener: () -> Unit) = apply {
        super.setNegativeButton("취소") {
            onClickListener()
            dismiss()
        }
    }

    /**
     * Unlike the button setters, this returns Unit, so it cannot be chained.
     */
    fun setText(text: String) {
        this.text = text
    }
}
