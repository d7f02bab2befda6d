/*
 * Single-choice dialog over a list of SelectableItemType values. The current choice lives in a
 * MutableStateFlow that the Compose body collects, so a tap updates the highlight at once. The
 * confirm button hands the latest choice to the caller. Only the three-argument constructor fills
 * the list; the no-argument one leaves it empty with nothing selected.
 */
package com.ralrarix.ui.dialog

import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.viewbinding.ViewBinding

import com.ralrarix.common.model.selectable.SelectableItemType
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogSelectableItemBinding

import kotlinx.coroutines.flow.MutableStateFlow

class SelectableDialog<T : SelectableItemType> : BasicDialog {
    constructor() : super()

    constructor(title: String, currentItem: T, selectableItems: List<T>) : this() {
        this.selectableItems = selectableItems
        // currentItem starts highlighted, matched against list entries with ==.
        selectedItem.value = currentItem
        setTitle(title)
        setDialogCancelableFlag(true)
        setDialogCanceledOnTouchOutside(true)
    }

    private var selectableItems: List<T> = listOf()
    /**
     * Nullable so the dialog can exist before any item is chosen.
     */
    private val selectedItem = MutableStateFlow<T?>(null)

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        return DialogSelectableItemBinding.inflate(
            layoutInflater,
            container,
            false
        ).also { binding ->
            binding.root.setContent {
                SelectableDialogBody(
                    selected = selectedItem.collectAsState().value,
                    selectableItems = selectableItems,
                    onChange = {
                        selectedItem.value = it
                    }
                )
            }
        }
    }

    fun setOnClickConfirmButton(onClick: (T) -> Unit): SelectableDialog<T> {
        setPositiveButton("확인"){
            // If the selection is null, onClick is skipped, but the dialog is still dismissed.
            selectedItem.value?.let {
                onClick(it)
            }
            dismiss()
        }
        return this
    }
}
