/*
 * Confirms a comment deletion. The body comes from its own layout, and the dialog takes 80 percent
 * layout size. The cancel button only dismisses it. setConfirmButton runs the caller's action and
 * then closes the dialog.
 */
package com.ralrarix.story.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralrarix.story.databinding.DialogDeleteCommentContentBinding
import com.ralrarix.ui.base.BasicDialog

class CommentDeleteDialog: BasicDialog() {
    override fun initView() {
        super.initView()
        setNegativeButton("취소") { dismiss() }
        setDialogLayoutPercent(80f)
    }

    /**
     * Returns this, so it can be chained after creating the dialog.
     */
    fun setConfirmButton(onConfirmClick: () -> Unit): CommentDeleteDialog{
        super.setPositiveButton("확인") {
            onConfirmClick.invoke()
            dismiss()
        }
        return this
    }
    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        // Inflated without attaching to the container.
        return DialogDeleteCommentContentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
    }
}
