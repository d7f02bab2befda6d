/*
 * Lets the user pick one PausedTimeType in a cancelable dialog and hands it to a caller-supplied
 * callback on confirm. The pick is kept only as selectedIndex: the group listener writes it as the
 * checked row's child position, and the confirm button reads it back as a position in
 * PausedTimeType.values().
 */
package com.syledex.passorder_boss.main.ui.dialog

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.common.model.PausedTimeType
import com.ralrarix.ui.base.BasicDialog
import com.syledex.passorder_boss.databinding.DialogStorePauseBinding
import com.syledex.passorder_boss.databinding.ItemStorePauseBinding

class StorePauseDialog : BasicDialog() {

    init {
        setTitle("매장 일시 정지")
        setDialogCancelableFlag(true)
        setDialogCanceledOnTouchOutside(true)
    }

    /**
     * Starts at 0, so the first type is pre-checked and is what confirm returns if the user
     * changes nothing.
     */
    private var selectedIndex = 0

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        context?.let {
            val widthRatio = if (it.isPortrait()) 90f else 30f
            setDialogLayoutPercent(widthRatio)
        }

        val binding = DialogStorePauseBinding.inflate(layoutInflater, container, false)
        binding.root.apply {
            PausedTimeType.values().forEachIndexed { index, type ->
                val itemBinding = ItemStorePauseBinding.inflate(
                    layoutInflater,
                    binding.root,
                    false
                )

                itemBinding.root.apply {
                    id = index
                    text = type.text
                    isChecked = index == selectedIndex
                }
                addView(itemBinding.root)
            }
            setOnCheckedChangeListener { group, checkedId ->
                val btn = group.findViewById<RadioButton>(checkedId)
                // Stores the child position, which equals the enum position only while the rows
                // are the group's sole children, added in enum order.
                selectedIndex = group.indexOfChild(btn)
            }
        }

        return binding
    }

    fun setOnConfirmButton(onClick: (PausedTimeType) -> Unit) : StorePauseDialog {
        setPositiveButton("확인") {
            // An out-of-range index skips the callback, but the dialog still dismisses.
            val type = PausedTimeType.values().getOrNull(selectedIndex)
            type?.let {
                onClick.invoke(it)
            }
            dismiss()
        }
        return this
    }

}
