/*
 * Offers one entry for editing an option group and tells its caller when the editing screen
 * returns. A caller builds the sheet with create, which puts the group into the arguments bundle,
 * and can chain setOnChangedOptionGroup to register a callback before showing it. Tapping the
 * entry reads the group back and launches the edit activity for its code. When that activity
 * finishes, the callback runs and the sheet closes.
 */
package com.ralrarix.menu.option.sheet

import com.ralrarix.ui.base.BaseBottomSheetFragment
import android.os.Build
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.ralrarix.menu.databinding.SheetModifyOptionBinding
import com.ralrarix.menu.option.modify.ModifyOptionGroupActivity
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ModifyOptionGroupBottomSheet : Hilt_ModifyOptionGroupBottomSheet() {
    @Inject
    lateinit var navigator: Navigator

    private var onChangedOptionGroup: (() -> Unit)? = null

    /**
     * Registered during property initialization, before the fragment is created, as the result API
     * requires. The result code is never checked, so the callback fires however the activity
     * ended.
     */
    private val modifyOptionGroupResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChangedOptionGroup?.invoke()
            dismissAllowingStateLoss()
        }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        return SheetModifyOptionBinding.inflate(layoutInflater, container, false).apply {
            movableModifyOptionGroup.setOnClickListener { moveToModifyOptionActivity() }
        }
    }

    private fun moveToModifyOptionActivity() {
        context?.let {
            val optionGroup =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 on, the class-typed lookup returns null for a missing entry,
                    // which leads to the early return and launches nothing.
                    arguments?.getSerializable(
                        OPTION_GROUP_ARGS,
                        OptionGroupUiModel::class.java)
                } else {
                    arguments?.getSerializable(OPTION_GROUP_ARGS) as OptionGroupUiModel
                } ?: return

            modifyOptionGroupResultLauncher.launch(
                ModifyOptionGroupActivity.getIntent(it, optionGroup.optionGroupCode)
            )
        }
    }

    fun setOnChangedOptionGroup(onChangedOptionGroup: () -> Unit): ModifyOptionGroupBottomSheet {
        this.onChangedOptionGroup = onChangedOptionGroup
        return this
    }

    companion object {
        private const val OPTION_GROUP_ARGS = "option_group"
        const val MODIFY_OPTION_BOTTOM_SHEET = "modify_option"

        fun create(optionGroup: OptionGroupUiModel) =
            ModifyOptionGroupBottomSheet().apply { arguments = bundleOf(OPTION_GROUP_ARGS to optionGroup) }
    }
}
