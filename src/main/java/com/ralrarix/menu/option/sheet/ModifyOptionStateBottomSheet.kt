/*
 * Shows a bottom sheet with two toggles that mark one option as sold out or hidden. The option
 * arrives as a Serializable argument set by create. getBodyContainer reads it, inflates the body
 * and wires each toggle to send both flags to the view model. In observe, the view model's
 * optionUiEvent resets both toggles to the state the event reports, and a failure also shows a
 * toast.
 */
package com.ralrarix.menu.option.sheet

import android.os.Build
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.ralrarix.ui.databinding.SheetModifyOptionStateBinding
import com.ralrarix.menu.option.modify.ModifyOptionGroupViewModel
import com.ralrarix.menu.option.modify.ModifyOptionStateUiEvent
import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.option.OptionUiModel

class ModifyOptionStateBottomSheet : BaseBottomSheetFragment() {

    /**
     * Scoped to the activity, so this sheet shares one view model instance with the activity's
     * other fragments.
     */
    private val viewModel: ModifyOptionGroupViewModel by activityViewModels()

    /**
     * Assigned during inflation; setToggle does nothing while it is still null.
     */
    private var bodyBinding: SheetModifyOptionStateBinding? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding? {
        // The typed getSerializable overload exists only from API 33 (TIRAMISU), so older versions
        // use the untyped call and cast the result.
        val optionUi: OptionUiModel = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(OPTION_ARGS, OptionUiModel::class.java)
            } else {
                arguments?.getSerializable(OPTION_ARGS) as OptionUiModel
            }
        ) ?: return null

        return SheetModifyOptionStateBinding.inflate(
            layoutInflater, container, false
        ).apply {
            // Each toggle sends its new value along with the other toggle's current state, so
            // changeOptionState always receives the full pair of flags.
            toggleOptionSoldOut.setOnToggleListener {
                viewModel.changeOptionState(
                    option = optionUi,
                    isSoldOut = it,
                    isHide = toggleOptionHide.isChecked
                )
            }
            toggleOptionHide.setOnToggleListener {
                viewModel.changeOptionState(
                    option = optionUi,
                    isSoldOut = toggleOptionSoldOut.isChecked,
                    isHide = it
                )
            }
            // Must be stored before setToggle runs, because setToggle reads the binding through
            // this field.
            bodyBinding = this

            setToggle(optionUi.isSoldOut, optionUi.isHide)
        }
    }

    private fun setToggle(isSoldOut: Boolean, isHide: Boolean) {
        bodyBinding?.run {
            toggleOptionSoldOut.setChecked(isSoldOut)
            toggleOptionHide.setChecked(isHide)
        }
    }

    override fun observe() {
        super.observe()
        viewModel.optionUiEvent.launchWithLifecycle(viewLifecycleOwner) {
            when (it) {
                is ModifyOptionStateUiEvent.Success -> {
                    // On success or failure, the toggles follow the flags carried by the event, so
                    // a failed change puts them back to the state the event reports.
                    setToggle(it.isSoldOut, it.isHide)
                }
                is ModifyOptionStateUiEvent.Fail -> {
                    toast("옵션 상태를 변경하는 도중 문제가 발생하였습니다.")
                    setToggle(it.isSoldOut, it.isHide)
                }
            }
        }
    }

    companion object {
        const val MODIFY_OPTION_STATE = "modify_option_state"

        private const val OPTION_ARGS = "option"
        /**
         * The option is put in the arguments bundle under OPTION_ARGS, which is where
         * getBodyContainer reads it back.
         */
        fun create(title: String, option: OptionUiModel) = ModifyOptionStateBottomSheet().apply {
            setTitle(title)
            arguments = bundleOf(OPTION_ARGS to option)
        }
    }
}
