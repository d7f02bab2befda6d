/*
 * Edits an existing option group on a screen drawn as Compose content inside a plain container
 * binding. The view model holds the group and takes changes from the content and from the shared
 * add/modify option sheet. The fetch effect collects the view model's UI events and turns them
 * into loading, toasts or a RESULT_OK finish. On an empty name it puts the shared text-field state
 * into ERROR, and the name effect returns that state to EDIT when the name is edited. The apply
 * button only asks the view model to check the input; the outcome always arrives later as one of
 * those events.
 */
package com.ralrarix.menu.option.modify.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelLazy
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.model.TextFieldStateType
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.option.common.AddOrModifyOptionBottomSheet
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.model.ui.option.OptionUiModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope

/**
 * 옵션 그룹 정보 수정 화면: the group's name, required flag and selection counts, and its options
 * (added, edited or removed through the option sheet).
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyOptionGroupInfoActivity : Hilt_ModifyOptionGroupInfoActivity<ComposeContainerBinding>() {

    /**
     * Created lazily from this activity's store, factory and extras producers, so the content and
     * the fetch effect share this one instance through activity.viewModel.
     */
    internal val viewModel: ModifyOptionGroupInfoViewModel by ViewModelLazy(
        ModifyOptionGroupInfoViewModel::class,
        ModifyOptionGroupInfoViewModelStoreProducer(this),
        ModifyOptionGroupInfoViewModelFactoryProducer(this),
        ModifyOptionGroupInfoViewModelExtrasProducer(null, this)
    )

    override fun bindingFactory(): ComposeContainerBinding = ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // optionGroup may be null, in which case the log line ends in "null".
        log("옵션 그룹 정보 수정 화면 진입 >>>>>>>>>> ${viewModel.optionGroup?.name}")
        // An option sheet restored after recreation has lost its option, index and callbacks (it
        // would show add mode and save nothing), so it is removed; tapping the option opens a new one.
        supportFragmentManager.findFragmentByTag(AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        // ModifyOptionGroupInfoContent gets the activity so it can reach the view model and open
        // the option sheets.
        binding.container.setContent {
            SyledexTheme {
                ModifyOptionGroupInfoContent(activity = this)
            }
        }
    }

    /**
     * Add mode: the sheet has no option or index, and its third callback argument is ignored.
     */
    fun showAddOptionBottomSheet() {
        log("옵션 추가 Bottom Sheet 표시")
        AddOrModifyOptionBottomSheet.create(
            onClickAddOrModifyOption = { name, price, _ -> viewModel.addOption(name, price) }
        ).show(supportFragmentManager, AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)
    }

    fun showModifyOptionBottomSheet(option: OptionUiModel, position: Int) {
        log("옵션 수정 Bottom Sheet 표시 -> ${option.name}")
        // Delete goes through removeOrChangeOption with the code and quantity of the option given
        // to this call, plus the index the sheet passes back. Save goes through a callable class
        // holding the view model.
        AddOrModifyOptionBottomSheet.create(
            option = option,
            index = position,
            onClickDeleteOption = { index -> viewModel.removeOrChangeOption(index, option.code, option.quantity) },
            onClickAddOrModifyOption = ModifyOptionBottomSheetReference(viewModel)
        ).show(supportFragmentManager, AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)
    }

    override fun onBackPressedHandler() {
        log("이전 화면으로 이동 버튼 클릭!")
        CheckFinishModifyOrNot().show(supportFragmentManager, "checkFinish")
    }

    fun log(message: String) {
        Logger.log(this, LogType.OPTION, message)
    }

    companion object {
        const val OPTION_GROUP_ARGS = "optionGroup"
    }
}

internal fun ModifyOptionGroupInfoTopBar(
    activity: ModifyOptionGroupInfoActivity
): @Composable () -> Unit = {
    SingleTextHeader(
        text = "옵션 그룹 수정",
        onBackPressed = { activity.onBackPressedHandler() }
    )
}

/**
 * Editing the name takes the field out of its error state.
 */
internal fun ModifyOptionGroupInfoNameEffect(
    textFieldState: MutableState<TextFieldStateType>
): suspend CoroutineScope.() -> Unit = {
    textFieldState.value = TextFieldStateType.EDIT
}

/**
 * Handles the view model's events for the life of the content.
 */
internal fun ModifyOptionGroupInfoFetchEffect(
    activity: ModifyOptionGroupInfoActivity,
    textFieldState: MutableState<TextFieldStateType>
): suspend CoroutineScope.() -> Unit = {
        activity.viewModel.modifyOptionGroupInfoUiEvent.collect { event ->
            activity.hideLoading()
            // hideLoading runs before every event, so only Loading leaves the spinner showing.
            when (event) {
                ModifyOptionGroupInfoUiEvent.Loading -> activity.showLoading()
                // Unlike the add screen, a missing name is shown as the field's ERROR state
                // instead of a toast.
                ModifyOptionGroupInfoUiEvent.NeedOptionGroupName -> {
                    activity.log("옵션 그룹 명 입력 요청!!")
                    textFieldState.value = TextFieldStateType.ERROR
                }
                ModifyOptionGroupInfoUiEvent.NeedOptionAtLeastOne -> activity.toast("옵션을 하나 이상 추가해주세요.")
                ModifyOptionGroupInfoUiEvent.SetMinSelectedOverMax -> activity.toast("최소 선택 수는 최대 선택 수보다 클 수 없습니다.")
                ModifyOptionGroupInfoUiEvent.SetMaxSelectedUnderMin -> activity.toast("최대 선택 수는 최소 선택 수보다 작을 수 없습니다.")
                // The view model found no difference, so no request is sent.
                ModifyOptionGroupInfoUiEvent.NothingIsChanged -> {
                    activity.log("변경된 값이 없어 옵션 그룹 변경 요청 전송 X")
                    activity.toast("변경된 값이 없습니다.")
                }
                ModifyOptionGroupInfoUiEvent.Success -> {
                    activity.log("옵션 그룹 정보 수정 성공!!!")
                    activity.toast("옵션 그룹 수정이 완료되었습니다.")
                    // Activity.RESULT_OK is qualified because this runs outside the activity
                    // class; the caller reads the launching intent back as the result.
                    activity.setResult(android.app.Activity.RESULT_OK, activity.intent)
                    activity.finish()
                }
                is ModifyOptionGroupInfoUiEvent.Fail -> {
                    // The message is only logged; the user gets a generic toast.
                    activity.log("옵션 그룹 정보 수정 도중 문제 발생 -> ${event.message}")
                    activity.toast("옵션 그룹을 수정하는 도중 문제가 발생하였습니다.")
                }
            }
        }
}

/**
 * The apply button: the view model checks the input and saves what changed.
 */
internal class ModifyOptionGroupInfoOnButtonClick(
    private val viewModel: ModifyOptionGroupInfoViewModel
) : () -> Unit {
    override fun invoke() {
        // Returns at once; success or a rejection shows up through the event flow collected in
        // ModifyOptionGroupInfoFetchEffect.
        viewModel.checkIsAbleModifyOptionGroup()
    }
}
