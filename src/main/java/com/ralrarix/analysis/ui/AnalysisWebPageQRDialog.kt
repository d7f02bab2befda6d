/*
 * Shows a dialog that cannot be cancelled and whose body either closes it or opens a fixed web
 * page in a browser. BasicDialog gets the body from getBodyContainer, which also clears the
 * container padding and sizes the dialog by screen orientation. If opening the browser fails, the
 * error is logged and a notice dialog asks the user to set a default browser.
 */
package com.ralrarix.analysis.ui

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralrarix.analysis.databinding.DialogAnalysisQrBinding
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.common.model.LogType
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.BasicDialogBinding
import com.ralrarix.ui.dialog.SingleTextDialog

class AnalysisWebPageQRDialog: BasicDialog() {
    init {
        setDialogCancelableFlag(flag = false)
        setDialogCanceledOnTouchOutside(boolean = false)
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        binding.layoutContainer.setPadding(0, 0, 0, 0)
        with(context) {
            if (this != null) {
                // Width share is 90 percent in portrait and 30 in landscape, and it is skipped
                // when the dialog has no context.
                setDialogLayoutPercent(percent = if (isPortrait()) 90f else 30f)
            }
        }
        return DialogAnalysisQrBinding.inflate(layoutInflater, container, false).also {
            it.btnClose.setOnClickListener {
                // The callback runs only from this button and before dismiss, since nothing else
                // in this dialog invokes it.
                onDismiss?.invoke()
                dismiss()
            }
            it.btnOpenWebPage.setOnClickListener {
                //웹브라우저로 사장님 페이지 이동
                moveToWebPage()
            }
        }
    }

    private fun moveToWebPage() {
        try {
            val url = "https://ceo.orderhub.example/"
            startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(url) })
        } catch (e: Exception) {
            llog(LogType.MAIN, "사장님 페이지로 이동중 문제 발생 -> $e")
            //기본 브라우저 설정 안내
            SingleTextDialog.create(
                title = "안내",
                text = "기기의 기본 브라우저를 설정해주세요.",
                onConfirmClickListener = {}
            ).show(parentFragmentManager, "NONE_WEB_BROWSER")
        }
    }

    private var onDismiss: (() -> Unit)? = null
    /**
     * Returns the dialog itself so the call can be chained.
     */
    fun setOnDismissListener(onDismiss: () -> Unit) = this.apply { this@AnalysisWebPageQRDialog.onDismiss = onDismiss }



}
