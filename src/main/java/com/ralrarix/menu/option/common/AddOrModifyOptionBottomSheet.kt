/*
 * Shows a bottom sheet whose Compose body edits an option's name and price, validates them on
 * confirm, and hands the result or a delete request to callbacks supplied by the caller. create
 * stores the option and index through setOptionAndIndex and registers the callbacks, each wrapped
 * so that the sheet dismisses after the caller's handler runs. getBodyContainer seeds the field
 * state from option the first time the body composes, so option must be set before the body is
 * built. The callback fields are read only when a button is tapped. A non-null option switches the
 * title to modify mode and shows the delete button.
 */
package com.ralrarix.menu.option.common

import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.base.BaseBottomSheetFragment
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.model.ui.option.OptionUiModel

internal class AddOrModifyOptionBottomSheet : BaseBottomSheetFragment() {

    private var option: OptionUiModel? = null

    init {
        // Runs right after option is initialized, so option is still null here and the title
        // starts as "옵션 추가"; setOptionAndIndex sets it again once the option is known.
        setTitle(title = if (option != null) "옵션 수정" else "옵션 추가")
    }

    fun setOnClickDeleteOption(
        onClick: (Int?) -> Unit
    ) {
        // The wrapper runs the caller's handler first and then closes the sheet, so every
        // successful delete also dismisses it.
        onClickDeleteOption = {
            onClick(it)
            dismiss()
        }
    }

    fun setOnClickAddOrModifyOption(
        onClick: (String, Int, Int?) -> Unit
    ) {
        onClickAddOrModifyOption = { ingredientName, optionPrice, optionIndex ->
            onClick(ingredientName, optionPrice, optionIndex)
            dismiss()
        }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        return ComposeContainerBinding.inflate(layoutInflater, container, false)
            .apply {
                this.container.setContent {
                    SyledexTheme {
                        // remember captures option only on first composition, so calling
                        // setOptionAndIndex after the body exists does not reseed these fields.
                        var optionName: String by remember { mutableStateOf(option?.name ?: "") }
                        var optionNameState: TextFieldStateType by remember { mutableStateOf(TextFieldStateType.INIT) }
                        // With no option the price starts at -1, so confirming a new option
                        // without entering a price fails the price < 0 check below.
                        var optionPrice: Int by remember { mutableStateOf(option?.optionPrice ?: -1) }
                        var optionPriceState: TextFieldStateType by remember { mutableStateOf(TextFieldStateType.INIT) }

                        // Any edit clears a previous error state of the field
                        LaunchedEffect(optionName) {
                            optionNameState = TextFieldStateType.EDIT
                        }
                        LaunchedEffect(optionPrice) {
                            optionPriceState = TextFieldStateType.EDIT
                        }

                        AddOrModifyOptionBody(
                            name = optionName,
                            nameTextFieldStateType = optionNameState,
                            onNameChanged = { optionName = it },
                            price = optionPrice,
                            priceTextFieldStateType = optionPriceState,
                            onPriceChanged = { optionPrice = it },
                            showDeleteButton = option != null,
                            menuStateType = option?.status ?: MenuStateType.NORMAL,
                            onClickDeleteOption = {
                                if (option?.status == MenuStateType.FRANCHISE) {
                                    toast("매장 기본 옵션은 삭제하실 수 없습니다.")
                                } else {
                                    onClickDeleteOption?.invoke(optionIndex)
                                }
                            },
                            onClickAddOrModifyOption = {
                                when {
                                    // The checks run in order, so a blank name together with price
                                    // -1 marks only the name field as ERROR. The price error
                                    // appears on the next tap, once the name is filled in.
                                    optionName.isBlank() -> {
                                        optionNameState = TextFieldStateType.ERROR
                                    }

                                    optionPrice < 0 -> {
                                        optionPriceState = TextFieldStateType.ERROR
                                    }

                                    else -> onClickAddOrModifyOption?.invoke(optionName, optionPrice, optionIndex)
                                }
                            }
                        )
                    }
                }
            }
    }

    /**
     * create calls this before the sheet is shown. The title is set again here because the init
     * block ran while option was still null.
     */
    fun setOptionAndIndex(
        option: OptionUiModel?,
        index: Int?
    ) {
        this.option = option
        optionIndex = index
        setTitle(title = if (option != null) "옵션 수정" else "옵션 추가")
    }

    /**
     * Null when adding a new option. It is passed unchanged as the last argument to both
     * callbacks.
     */
    private var optionIndex: Int? = null
    private var onClickAddOrModifyOption: ((String, Int, Int?) -> Unit)? = null
    private var onClickDeleteOption: ((Int?) -> Unit)? = null

    companion object {
        const val ADD_OR_MODIFY_OPTION = "add_modify_option"
        fun create(
            option: OptionUiModel? = null,
            index: Int? = null,
            onClickDeleteOption: ((Int?) -> Unit)? = null,
            onClickAddOrModifyOption: (String, Int, Int?) -> Unit
        ) = AddOrModifyOptionBottomSheet().apply {
            setOptionAndIndex(option, index)
            setOnClickAddOrModifyOption(onClickAddOrModifyOption)
            // The delete callback is optional. Without it, tapping delete on an option that is not
            // FRANCHISE invokes nothing and the sheet stays open.
            onClickDeleteOption?.let(this::setOnClickDeleteOption)
        }
    }
}
