/*
 * Gives the add-menu wizard its header and footer as composable lambdas, field-state effects, an
 * event collector and input callbacks. Each callback class forwards one form value or action to a
 * single AddMenuViewModel method, or to the activity for adding an image. Results flow back
 * through AddMenuInitEffect. It marks the name or price field ERROR, shows messages, or returns
 * RESULT_OK and finishes, and the change effects reset a field to EDIT on the next edit.
 */
package com.ralrarix.menu.menu.add

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.common.ext.toast
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.menu.common.add.AddFooter
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel

/*
 * The pieces AddMenuContent is built from: its bars, effects and the view-model callbacks of each
 * step's body.
 */

/**
 * Header of the wizard with the current step's number and name under it.
 */
internal fun AddMenuTopBar(
    step: AddMenuActivity.Companion.AddMenuStep,
    activity: AddMenuActivity
): @Composable () -> Unit = {
        Column {
            // The back arrow goes through the activity's own back handler rather than the view
            // model.
            SingleTextHeader(
                text = "메뉴 추가",
                onBackPressed = { activity.onBackPressedHandler() }
            )
            // Prints step.index as stored over the number of AddMenuStep entries. An entry with
            // index 2 in a four-entry enum shows 2/4 followed by its text.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                text = "${step.index}/${AddMenuActivity.Companion.AddMenuStep.entries.size} ${step.text}",
                color = Colors.navy500,
                style = MaterialTheme.typography.h3
            )
        }
}

/**
 * Back and next (apply on the last step) buttons of the wizard.
 */
internal fun AddMenuBottomBar(
    step: AddMenuActivity.Companion.AddMenuStep,
    activity: AddMenuActivity
): @Composable () -> Unit = {
        AddFooter(
            currentStep = step,
            onClickBackButton = {
                activity.log("이전 단계 버튼 클릭 -> ${step.text}")
                activity.viewModel.moveToBackStep()
            },
            onClickNextButton = {
                activity.log("다음 단계 버튼 클릭 -> ${step.text}")
                activity.viewModel.moveToNextStep()
            }
        )
}

/**
 * Typing in the name field clears its error state.
 */
internal fun AddMenuNameChangeEffect(nameTextFieldState: MutableState<TextFieldStateType>) {
    // Runs on every name edit and sets EDIT unconditionally, so an ERROR from AddMenuInitEffect
    // lasts only until the next keystroke.
    nameTextFieldState.value = TextFieldStateType.EDIT
}

/**
 * Typing in the price field clears its error state.
 */
internal fun AddMenuPriceChangeEffect(priceTextFieldState: MutableState<TextFieldStateType>) {
    // Same reset for the price field, independent of the name field's state.
    priceTextFieldState.value = TextFieldStateType.EDIT
}

/**
 * Handles the view model's events for the life of the content.
 */
internal suspend fun AddMenuInitEffect(
    activity: AddMenuActivity,
    nameTextFieldState: MutableState<TextFieldStateType>,
    priceTextFieldState: MutableState<TextFieldStateType>
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled; events are
    // handled one by one in arrival order.
    activity.viewModel.uiEvent.collect { event ->
        when (event) {
            AddMenuUiEvent.NeedMenuName -> {
                activity.log("메뉴 이름을 입력해주세요 >>>>>")
                nameTextFieldState.value = TextFieldStateType.ERROR
            }
            AddMenuUiEvent.NeedMenuPrice -> {
                activity.log("메뉴 가격을 입력해주세요 >>>>>")
                priceTextFieldState.value = TextFieldStateType.ERROR
            }
            AddMenuUiEvent.DisableNotUseCollect -> {
                activity.log("적립 비활성화 버튼 클릭!")
                activity.showDisableNotUseCollect()
            }
            AddMenuUiEvent.SuccessAddMenu -> {
                activity.log("메뉴 추가 성공 >>>>>")
                activity.toast("메뉴가 추가되었습니다.")
                // The intent that launched the activity goes back with RESULT_OK, so the caller
                // gets its own extras, and finish then delivers the result.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
            is AddMenuUiEvent.Fail -> {
                // The message goes only to the log; the user sees a fixed toast.
                activity.log("메뉴 추가 도중 문제 발생 -> ${event.message}")
                activity.toast("메뉴를 추가하는 도중 문제가 발생하였습니다.")
            }
        }
    }
}

/**
 * Each callback class holds one target and passes its argument to a single method unchanged, with
 * no checks of its own.
 */
internal class AddMenuNameCallback(private val viewModel: AddMenuViewModel) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.setName(name)
}

internal class AddMenuPriceCallback(private val viewModel: AddMenuViewModel) : (Int) -> Unit {
    override fun invoke(price: Int) = viewModel.setPrice(price)
}

internal class AddMenuQuantityCallback(private val viewModel: AddMenuViewModel) : (Int) -> Unit {
    override fun invoke(quantity: Int) = viewModel.setQuantity(quantity)
}

internal class AddMenuDescriptionCallback(private val viewModel: AddMenuViewModel) : (String) -> Unit {
    override fun invoke(description: String) = viewModel.setDescription(description)
}

internal class AddMenuAddImageCallback(private val activity: AddMenuActivity) : () -> Unit {
    /**
     * Unlike the others it targets the activity, since addImage lives there; the click is logged
     * first.
     */
    override fun invoke() {
        activity.log("이미지 추가 버튼 클릭!")
        activity.addImage()
    }
}

internal class AddMenuRemoveImageCallback(private val viewModel: AddMenuViewModel) : () -> Unit {
    override fun invoke() = viewModel.removeImage()
}

/**
 * The three Boolean callbacks pass the switch's new state straight to the take-out, promotion and
 * setIsCollectOrNot setters.
 */
internal class AddMenuTakeOutCallback(private val viewModel: AddMenuViewModel) : (Boolean) -> Unit {
    override fun invoke(isUse: Boolean) = viewModel.setTakeOutDiscount(isUse)
}

internal class AddMenuPromotionCallback(private val viewModel: AddMenuViewModel) : (Boolean) -> Unit {
    override fun invoke(isUse: Boolean) = viewModel.setPromotionDiscount(isUse)
}

internal class AddMenuAccumulationCallback(private val viewModel: AddMenuViewModel) : (Boolean) -> Unit {
    override fun invoke(isUse: Boolean) = viewModel.setIsCollectOrNot(isUse)
}

/**
 * The group passed in is removed through removeOptionGroup; nothing here adds groups.
 */
internal class AddMenuOptionCallback(private val viewModel: AddMenuViewModel) : (OptionGroupUiModel) -> Unit {
    override fun invoke(optionGroup: OptionGroupUiModel) = viewModel.removeOptionGroup(optionGroup)
}
