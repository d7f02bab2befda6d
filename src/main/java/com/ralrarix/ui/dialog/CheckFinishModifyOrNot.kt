/*
 * Confirmation dialog shown before leaving a screen. The positive button finishes the host
 * Activity and the negative one only dismisses. The body shows the caller's text or a fixed
 * default warning.
 */
package com.ralrarix.ui.dialog

import android.app.Activity
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogSingleTextBinding

class CheckFinishModifyOrNot() : BasicDialog() {
    private var text: String? = null

    init {
        setTitle("알림")
        // The safe cast means nothing is finished when the dialog's context is not an Activity.
        setPositiveButton("나가기") {
            (context as? Activity)?.finish()
        }
        setNegativeButton("머물기") {
            dismissAllowingStateLoss()
        }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        return DialogSingleTextBinding.inflate(
            layoutInflater,
            container,
            false
        ).also {
            // Unset or blank text, such as "  ", falls back to the default message.
            it.txtText.text =
                text?.takeIf { text -> text.isNotBlank() }
                    ?: "변경 사항을 적용하지 않고 나갈 경우 변경된 내용이 사라집니다."
        }
    }

    fun setText(text: String) = apply {
        this.text = text
    }

    companion object {
        const val CHECK_FINISH_DIALOG = "checkFinish"
    }
}
