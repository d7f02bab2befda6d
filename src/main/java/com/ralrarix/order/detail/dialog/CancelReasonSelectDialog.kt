/*
 * Dialog that lists every reason in `OrderCancelReasonType.SELECTABLE_REASON` as radio buttons and
 * reports the chosen one. The body builder tags each button with its list position. A change
 * listener stores the checked button's position in `selectedIndex`. The confirm button maps that
 * index back to a reason for the caller's callback.
 */
package com.ralrarix.order.detail.dialog

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.OrderCancelReasonType
import com.ralrarix.order.databinding.DialogOrderCancelReasonBinding
import com.ralrarix.order.databinding.ItemOrderCancelReasonBinding
import com.ralrarix.ui.base.BasicDialog

class CancelReasonSelectDialog : BasicDialog() {
    init {
        setTitle("접수 거부 사유 선택")
        setDialogCancelableFlag(true)
        setDialogCanceledOnTouchOutside(true)
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        val rootBinding = DialogOrderCancelReasonBinding.inflate(layoutInflater, container, false)

        // Used both as each button's view id and as its position in `SELECTABLE_REASON`, so a
        // checked button maps straight back to its reason.
        var index: Int = 0
        OrderCancelReasonType.SELECTABLE_REASON.forEach { type ->
            val itemBinding = ItemOrderCancelReasonBinding.inflate(
                layoutInflater,
                rootBinding.root,
                false
            )
            itemBinding.root.also {
                it.id = index
                it.text = type.text
                // Checks the button that matches the stored index, so a rebuilt body shows the
                // earlier choice.
                it.isChecked = index == selectedIndex
            }

            rootBinding.root.addView(itemBinding.root)

            index += 1
        }

        rootBinding.root.setOnCheckedChangeListener { group, checkedId ->
            val selectedView: RadioButton? = group.findViewById(checkedId)
            // If no view has `checkedId`, `indexOfChild(null)` gives -1, and the confirm handler
            // then finds no reason.
            selectedIndex = group.indexOfChild(selectedView)
        }

        return rootBinding
    }

    /**
     * Starts at 0, so the first reason counts as chosen even if the user never taps.
     */
    private var selectedIndex: Int = 0

    fun setOnConfirmButton(
        onClick: (OrderCancelReasonType) -> Unit
    ) = this.apply {
        setPositiveButton("확인") {
            // With `getOrNull`, an index such as -1 skips the callback, but the dialog still
            // closes.
            OrderCancelReasonType.SELECTABLE_REASON.getOrNull(selectedIndex)?.let(onClick)
            dismiss()
        }
    }
}
