/*
 * Runs a step-by-step wizard that creates an option group, drawn as Compose content inside a
 * view-binding container. The view model owns the current step and the options. The top bar shows
 * the step counter, and the footer's back and next buttons call the view model directly. Options
 * are added and edited through one shared bottom sheet whose callbacks write into the view model.
 * The view model's UI events are collected for the activity's lifecycle and become a loading
 * spinner, toasts, or a RESULT_OK finish on success.
 */
package com.ralrarix.menu.option.add

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.add.AddFooter
import com.ralrarix.menu.databinding.FeatureAddOptionBinding
import com.ralrarix.menu.option.common.AddOrModifyOptionBottomSheet
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.option.OptionUiModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 옵션 그룹 추가 화면: the group's info first, then its options; the group and its options are
 * created on the server at the last step.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddOptionGroupActivity : Hilt_AddOptionGroupActivity<FeatureAddOptionBinding>() {

    /**
     * Created lazily on first access; the store, factory and extras producers are all built from
     * this activity, so the composables and sheet callbacks reach the same instance through
     * activity.viewModel.
     */
    internal val viewModel: AddOptionGroupViewModel by ViewModelLazy(
        AddOptionGroupViewModel::class,
        AddOptionGroupViewModelStore(this),
        AddOptionGroupViewModelFactory(this),
        AddOptionGroupViewModelExtras(null, this)
    )

    /**
     * Inflates the layout whose container receives the Compose content in initView.
     */
    override fun bindingFactory(): FeatureAddOptionBinding = FeatureAddOptionBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        log("옵션 그룹 추가 화면 진입 >>>>>>>>>>")
        // An option sheet restored after recreation has lost its option, index and callbacks (it
        // would show add mode and save nothing), so it is removed; tapping the option opens a new one.
        supportFragmentManager.findFragmentByTag(AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)?.let {
            // commit() schedules the removal instead of running it at once, so the restored sheet
            // goes away on the next pass of the fragment manager.
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        // The whole screen is Compose; AddOptionGroupInitContent gets the activity so it can reach
        // the view model and the two sheet methods.
        binding.container.setContent {
            SyledexTheme {
                AddOptionGroupInitContent(this)
            }
        }
    }

    override fun observe() {
        super.observe()

        // hideLoading runs before every event, so Loading is the only event that leaves the
        // spinner showing.
        viewModel.addOptionGroupUiEvent.launchWithLifecycle(this) { event ->
            hideLoading()
            when (event) {
                AddOptionGroupUiEvent.Loading -> showLoading()
                AddOptionGroupUiEvent.NeedOptionGroupName -> {
                    log("옵션 그룹 명 입력 요청!!")
                    toast("옵션 그룹 명을 입력해주세요.")
                }
                AddOptionGroupUiEvent.NeedAtLeastOneOption -> {
                    log("옵션 추가 요청!!")
                    toast("옵션을 하나 이상 추가해주세요.")
                }
                // Both count events are plain toasts.
                AddOptionGroupUiEvent.SetMinSelectedOverMax -> toast("최소 선택 수는 최대 선택 수보다 클 수 없습니다.")
                AddOptionGroupUiEvent.SetMaxSelectedUnderMin -> toast("최대 선택 수는 최소 선택 수보다 작을 수 없습니다.")
                AddOptionGroupUiEvent.Success -> {
                    log("옵션 그룹 추가 성공!!!")
                    toast("옵션 그룹이 추가되었습니다.")
                    // Hands RESULT_OK and the launching intent back to a caller that started this
                    // screen for a result, then closes the wizard at once.
                    setResult(RESULT_OK, intent)
                    finish()
                }
                is AddOptionGroupUiEvent.Fail -> {
                    // The failure message goes only to the log; the user sees a generic toast.
                    log("옵션 그룹 추가 도중 문제 발생 -> ${event.message}")
                    toast("옵션 그룹을 추가하는 도중 문제가 발생하였습니다.")
                }
            }
        }
    }

    /**
     * Add mode: the sheet gets no option or index, its third callback argument is ignored, and the
     * name and price go to viewModel.addOption.
     */
    fun showAddOptionBottomSheet() {
        log("옵션 추가 Bottom Sheet 표시")
        AddOrModifyOptionBottomSheet.create(
            onClickAddOrModifyOption = { name, price, _ -> viewModel.addOption(name, price) }
        ).show(supportFragmentManager, AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)
    }

    /**
     * Edit mode: the sheet gets the option and its index in the view model's list, and delete and
     * save go through callable classes that hold the view model. Both sheets use the tag that
     * initView looks up.
     */
    fun showModifyOptionBottomSheet(option: OptionUiModel, index: Int) {
        log("옵션 수정 Bottom Sheet 표시 -> ${option.name}")
        AddOrModifyOptionBottomSheet.create(
            option = option,
            index = index,
            onClickDeleteOption = AddOptionGroupRemoveOptionRef(viewModel),
            onClickAddOrModifyOption = AddOptionGroupModifyOptionRef(viewModel)
        ).show(supportFragmentManager, AddOrModifyOptionBottomSheet.ADD_OR_MODIFY_OPTION)
    }

    /**
     * Leaving asks first, since the group is only saved at the last step.
     */
    override fun onBackPressedHandler() {
        log("이전 화면으로 이동 버튼 클릭!")
        CheckFinishModifyOrNot().show(supportFragmentManager, "checkFinish")
    }

    /**
     * Every log line of this screen is filed under LogType.OPTION with this activity as its
     * source.
     */
    fun log(message: String) {
        Logger.log(this, LogType.OPTION, message)
    }
}

@Composable
internal fun AddOptionGroupTopBar(activity: AddOptionGroupActivity, step: AddOptionGroupStep) {
    Column {
        SingleTextHeader(
            text = "옵션 그룹 추가",
            onBackPressed = { activity.onBackPressedHandler() }
        )
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            text = "${step.index}/${activity.viewModel.totalStep} ${step.text}",
            color = Colors.navy500,
            style = MaterialTheme.typography.h3
        )
    }
}

@Composable
internal fun AddOptionGroupBottomBar(step: AddOptionGroupStep, activity: AddOptionGroupActivity) {
    // Back and next go straight to the view model, which may refuse to move and emit an event
    // instead, such as NeedOptionGroupName when the name is empty.
    AddFooter(
        currentStep = step,
        onClickBackButton = activity.viewModel::moveToBackStep,
        onClickNextButton = activity.viewModel::moveToNextStep
    )
}

/**
 * Name field callback of the INFO step.
 */
internal class AddOptionGroupNameChange(
    private val viewModel: AddOptionGroupViewModel
) : (String) -> Unit {
    /**
     * Forwards each new text of the name field to viewModel.changeName.
     */
    override fun invoke(name: String) = viewModel.changeName(name)
}
