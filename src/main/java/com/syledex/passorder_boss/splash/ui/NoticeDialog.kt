/*
 * Shows a notice dialog that cannot be cancelled, built from a ManagerNoticeUiModel. getInstance
 * stores the model in the arguments Bundle. getBodyContainer reads it back, then fills the base
 * title and confirm button, sizes the dialog by orientation, and inflates a body with the text and
 * an optional image.
 */
package com.syledex.passorder_boss.splash.ui

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.BasicDialogBinding
import com.ralrarix.ui.ext.load
import com.syledex.passorder_boss.databinding.DialogFeatureNoticeBinding
import com.syledex.passorder_boss.splash.model.ManagerNoticeUiModel

class NoticeDialog : BasicDialog() {
    init {
        this.setDialogCancelableFlag(false)
        this.setDialogCanceledOnTouchOutside(false)
    }

    companion object {

        private const val NOTICE_ARGS = "notice"

        fun getInstance(managerNoticeUiModel: ManagerNoticeUiModel): BasicDialog {
            val dialog = NoticeDialog()
            val bundle = Bundle()
            bundle.putSerializable(NOTICE_ARGS, managerNoticeUiModel)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding? {

        // On API 33 and later, a missing argument returns a null body. On older versions it makes
        // the cast throw.
        val notice: ManagerNoticeUiModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                NOTICE_ARGS,
                ManagerNoticeUiModel::class.java
            ) ?: return null
        } else {
            arguments?.getSerializable(NOTICE_ARGS) as ManagerNoticeUiModel
        }

        // A null title leaves the base title untouched, and a blank one hides it.
        notice.title?.let { title ->
            getBinding<BasicDialogBinding>().apply {
                txtTitle.isVisible = title.isNotBlank()
                txtTitle.text = title
            }
        }

        context?.let {
            val percent = if (it.isPortrait()) 90F else 30F
            setDialogLayoutPercent(percent)
        }

        getBinding<BasicDialogBinding>().btnConfirm.apply {
            // The enabled flag is non-null only when the domain notice had a button. The button is
            // then shown, and enabled only if the flag is true.
            isVisible = notice.buttonIsEnabled != null

            text = notice.buttonTitle
            isEnabled = notice.buttonIsEnabled ?: false
        }

        return DialogFeatureNoticeBinding.inflate(
            layoutInflater,
            container, false
        ).apply {
            txtDesc.text = notice.contents

            notice.imageUrl?.let {
                imgNotice.load(it)
            }

            // A blank URL is still passed to load, but the image stays hidden.
            imgNotice.isVisible = !notice.imageUrl.isNullOrBlank()
        }
    }
}
