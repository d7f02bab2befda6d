/*
 * Shows an update dialog that cannot be cancelled, sized to 90 percent in portrait and 30 percent
 * otherwise, with updateContents as a bulleted list.
 */
package com.syledex.passorder_boss.splash.ui

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.ui.base.BasicDialog
import com.syledex.passorder_boss.databinding.DialogVersionUpdateBinding

class VersionUpdateDialog() : BasicDialog() {

    init {
        setTitle("업데이트 알림")
        this.setDialogCancelableFlag(false)
        this.setDialogCanceledOnTouchOutside(false)
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {

        context?.let {
            val percent = if (it.isPortrait()) 90F else 30F
            setDialogLayoutPercent(percent)
        }

        return DialogVersionUpdateBinding.inflate(layoutInflater, container, false).apply {
            // An empty list hides the content group. Items "a" and "b" become "- a" and "- b" on
            // separate lines.
            updateContentGroup.isGone = updateContents.isEmpty()

            txtUpdateContent.text = updateContents.joinToString("\n") { "- $it" }
        }
    }
}
