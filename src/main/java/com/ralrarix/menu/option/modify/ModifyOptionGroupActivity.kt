/*
 * Shows one option group in a Compose screen and lets the user edit its info, reorder its options,
 * change an option's state, or delete or reset the group. The UI renders three state flows from
 * ModifyOptionGroupViewModel, and body callbacks open other activities, a confirmation dialog or a
 * bottom sheet. A confirmed delete calls viewModel.deleteOptionGroup, and its outcome comes back
 * as a ModifyOptionGroupUiEvent that observe turns into a toast, a result and finish. Whenever the
 * base class reports a launcher result, the group is fetched again so the screen shows edits made
 * elsewhere.
 */
package com.ralrarix.menu.option.modify

import com.ralrarix.ui.base.BaseActivity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.option.modify.info.ModifyOptionGroupInfoActivity
import com.ralrarix.menu.option.modify.ui.ModifyOptionGroupBody
import com.ralrarix.menu.option.sequence.option.ModifyOptionSequenceActivity
import com.ralrarix.menu.option.sheet.ModifyOptionStateBottomSheet
import com.ralrarix.ui.component.header.SingleTextHeader
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.SingleTextDialog
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.option.OptionUiModel
import com.ralrarix.ui.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Hilt generates Hilt_ModifyOptionGroupActivity as a subclass of BaseActivity, so this class
 * extends that generated name with its binding type.
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyOptionGroupActivity : Hilt_ModifyOptionGroupActivity<ComposeContainerBinding>() {
    /**
     * The layout holds only a Compose container, and initView fills it with content.
     */
    override fun bindingFactory() = ComposeContainerBinding.inflate(layoutInflater)

    @Inject
    lateinit var navigator: Navigator

    private val viewModel by viewModels<ModifyOptionGroupViewModel>()

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                // collectAsState recomposes the screen each time one of these view-model flows
                // emits.
                val optionGroup = viewModel.optionGroup.collectAsState()
                val options = viewModel.options.collectAsState()
                val isAbleModifyOptionGroup =
                    viewModel.isAbleModifyOption.collectAsState()

                Scaffold(topBar = {
                    SingleTextHeader(text = "옵션 수정", onBackPressed = {
                        this@ModifyOptionGroupActivity.finish()
                    })
                }) { innerPadding ->
                    val scrollState = rememberScrollState()
                    Column(
                        modifier = Modifier
                            .padding(innerPadding)
                            .verticalScroll(scrollState)
                    ) {
                        // Nothing is drawn while the group is null, so the body first appears once
                        // the view model holds a loaded group.
                        optionGroup.value?.let {
                            ModifyOptionGroupBody(
                                optionGroup = it,
                                options = options.value,
                                isEditable = isAbleModifyOptionGroup.value,
                                onModifyOptionGroup = {
                                    startActivity(
                                        ModifyOptionGroupInfoActivity::class.java,
                                        {
                                            // The whole group model goes under "optionGroup", cast
                                            // to Serializable so the Serializable overload of
                                            // putExtra is used.
                                            putExtra(
                                                "optionGroup",
                                                it as Serializable
                                            )
                                        })
                                },
                                onModifyOptionSequence = {
                                    startActivity(
                                        aClass = ModifyOptionSequenceActivity::class.java,
                                        intentWork = {
                                            putExtra(
                                                "optionGroupCode",
                                                it.optionGroupCode
                                            )
                                        }
                                    )
                                },
                                onDeleteOptionGroup = {
                                    checkDeleteOptionGroup(it.status)
                                },
                                onModifyOptionState = {
                                    showModifyOptionStateBottomSheet(it)
                                })
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.optionGroupUiEvent.launchWithLifecycle(this) {
            // Every event hides the spinner first, and a Loading event then shows it again, so a
            // spinner never outlives the request that started it.
            hideLoading()
            when (it) {
                is ModifyOptionGroupUiEvent.Fail.DeleteOptionGroup -> {
                    // CUSTOM groups are reset and NORMAL groups are deleted, so the wording
                    // follows the status; any other status shows no toast but still closes the
                    // screen.
                    if (it.optionGroupStatus == MenuStateType.CUSTOM) {
                        toast("옵션 그룹 초기화 중 문제가 발생하였습니다.")
                    } else if (it.optionGroupStatus == MenuStateType.NORMAL) {
                        //옵션 그룹 삭제 중 문제
                        toast("옵션 그룹 삭제 중 문제가 발생하였습니다.")
                    }

                    // The failure path closes without setResult, so the caller receives the
                    // default RESULT_CANCELED and need not refresh.
                    finish()
                }

                // The body cannot render without a group, so a failed load closes the screen.
                ModifyOptionGroupUiEvent.Fail.GetOptionGroup -> {
                    toast("옵션 그룹 정보를 받아오는 도중 문제가 발생하였습니다.")
                    finish()
                }

                ModifyOptionGroupUiEvent.Loading -> {
                    showLoading()
                }

                is ModifyOptionGroupUiEvent.Success.DeleteOptionGroup -> {
                    // For a NORMAL group, null or empty options give the full-deletion message,
                    // and a non-empty list gives the partial-deletion message.
                    if (it.optionGroupStatus == MenuStateType.CUSTOM) {
                        //옵션 그룹 초기화 완료
                        toast("옵션 그룹 초기화가 완료되었습니다.")
                    } else if (it.optionGroupStatus == MenuStateType.NORMAL) {
                        //옵션 그룹 삭제 완료
                        if (it.options.isNullOrEmpty()) {
                            toast("옵션 그룹 및 하위 옵션 삭제가 완료되었습니다.")
                        } else {
                            toast("옵션 그룹 및 하위 옵션 일부가 삭제 완료되었습니다.")
                        }
                    }

                    // The original intent, which still carries the optionGroupCode extra, is
                    // returned with RESULT_OK so the caller knows which group changed.
                    setResult(RESULT_OK, intent)
                    finish()
                }

                ModifyOptionGroupUiEvent.Success.GetOptionGroup -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * 옵션그룹 삭제 버튼 클릭시 수행. 기본매뉴 선택 여부를 체크해 상태값에 따라 다이얼로그 처리.
     */
    fun checkDeleteOptionGroup(optionGroupStatus: MenuStateType) {
        // Only CUSTOM and NORMAL open a dialog. For any other status the delete button does
        // nothing.
        when (optionGroupStatus) {
            MenuStateType.CUSTOM -> {
                // Both dialogs use the tag CHECK_DELETE_OPTION, and only the confirm button starts
                // the request; cancel just dismisses.
                SingleTextDialog.create(
                    title = "옵션 그룹 초기화 확인",
                    text = "옵션 그룹을 초기화 하시겠습니까?\n[매장 기본 메뉴] 상태로 돌아갑니다.",
                    onConfirmClickListener = {
                        viewModel.deleteOptionGroup()
                    },
                    onCancelClickListener = {

                    }
                ).show(supportFragmentManager, CHECK_DELETE_OPTION)
            }

            MenuStateType.NORMAL -> {
                SingleTextDialog.create(
                    title = "옵션 그룹 삭제 확인",
                    text = "옵션 그룹을 삭제 하시겠습니까?\n메뉴에서 해당 옵션 그룹이 모두 삭제됩니다.",
                    onConfirmClickListener = {
                        viewModel.deleteOptionGroup()
                    },
                    onCancelClickListener = {}).show(supportFragmentManager, CHECK_DELETE_OPTION)
            }

            else -> {}
        }

    }

    override fun handleRefreshLauncherResult(result: ActivityResult) {
        // The result code is ignored. Any return from a launched screen reloads the group, and the
        // flows then redraw the body.
        viewModel.fetchOptionGroup()
    }

    /**
     * 옵션 상태 변경 BottomSheet 를 보여주는 함수
     */
    fun showModifyOptionStateBottomSheet(option: OptionUiModel) {
        // The option's name is the sheet title, and the full model is passed for the sheet to work
        // on.
        ModifyOptionStateBottomSheet.create(
            title = option.name,
            option = option
        ).show(
            supportFragmentManager,
            "modify_option_state"
        )
    }

    companion object {
        /**
         * This key matches the "optionGroupCode" literal this screen passes on to
         * ModifyOptionSequenceActivity.
         */
        const val OPTION_GROUP_CODE_ARGS = "optionGroupCode"
        private const val CHECK_DELETE_OPTION = "check_delete_option"

        /**
         * Callers should build the launch intent here so the group code is stored under
         * OPTION_GROUP_CODE_ARGS.
         */
        fun getIntent(
            context: Context,
            optionGroupCode: String
        ) = Intent(context, ModifyOptionGroupActivity::class.java).apply {
            putExtra(OPTION_GROUP_CODE_ARGS, optionGroupCode)
        }
    }
}
