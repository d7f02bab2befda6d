package com.ralrarix.menu.menu.modify.options

import com.ralrarix.ui.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrarix.common.R as CommonR
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.button.PassOrderButton
import com.ralrarix.designsystem.theme.Colors
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.option.add.AddOptionsOfMenuActivity
import com.ralrarix.menu.common.option.select.SelectOptionsOfMenuBody
import com.ralrarix.menu.menu.modify.options.ui.ModifyOptionsOfMenuHeader
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.dialog.CheckFinishModifyOrNot
import com.ralrarix.ui.ext.launchWithLifecycle
import com.ralrarix.ui.model.ui.SerializableContainer
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 메뉴 하위 옵션 변경 화면
 */
@AndroidEntryPoint(BaseActivity::class)
class ModifyOptionsOfMenuActivity:
    Hilt_ModifyOptionsOfMenuActivity<ComposeContainerBinding>() {

    val viewModel: ModifyOptionsOfMenuViewModel by viewModels()

    // 새로 생성한 메뉴 옵션 그룹 도출을 위한 인텐트 등록
    private val addOptionGroupActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK with data updates the groups; a cancelled or empty return leaves
                // the current option groups unchanged.
                result.data?.let { data ->
                    val container = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the class-checked getSerializableExtra is used; older
                        // versions only offer the untyped overload. Both results are cast to a
                        // nullable container, so a missing extra yields null and is skipped.
                        data.getSerializableExtra(
                            SELECT_OPTION_RESULT,
                            SerializableContainer::class.java
                        )
                    }else {
                        data.getSerializableExtra(SELECT_OPTION_RESULT) as SerializableContainer<OptionGroupUiModel>
                    }) as SerializableContainer<OptionGroupUiModel>?

                    container?.let {
                        // The returned groups replace the view model's list, which the Compose
                        // body collects and redraws.
                        viewModel.setOptionGroups(it.data)
                    }
                }
            }
        }

    override fun bindingFactory(): ComposeContainerBinding =
        ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        log("메뉴 하위 옵션 변경 화면 진입 >>>>>>>>>>")

        binding.container.setContent {

            SyledexTheme {
                // Collected as Compose state so removals and results from the add screen recompose
                // the body.
                val options = viewModel.optionGroups.collectAsState()

                Scaffold(
                    topBar = {
                        ModifyOptionsOfMenuHeader {
                            onBackPressedHandler()
                        }
                    },
                    bottomBar = {
                        PassOrderButton(modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                            onClick = viewModel::changeOptionsOfMenu,
                            backgroundColor = Colors.navy500,
                            contentPadding = PaddingValues(16.dp)) {
                            Text(text = stringResource(CommonR.string.modify))
                        }
                    }
                ) {
                    SelectOptionsOfMenuBody(
                        modifier = Modifier.padding(it),
                        optionGroups = options.value,
                        onClickAddOptionGroup = {
                            moveToAddOptionGroupActivity(options.value)
                        },
                        onClickOptionGroup = viewModel::removeOptionGroup
                    )
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        // Every event first hides the loading indicator, so Loading itself re-shows it right after
        // hiding; a failure or no-change event always clears a pending spinner.
        viewModel.uiEvent.launchWithLifecycle(this) { event ->
            hideLoading()

            when(event) {
                is ModifyOptionsUiEvent.FailModifyOption -> {
                    log("메뉴 옵션 수정 중 문제 발생 -> ${event.message}")

                    toast("메뉴 옵션 수정 중 문제가 발생하였습니다.")
                }

                ModifyOptionsUiEvent.Loading -> {
                    showLoading()
                }

                // Reported when the modify button is pressed without any change; the screen stays
                // open.
                ModifyOptionsUiEvent.NothingIsChanged -> {
                    log("메뉴 하위 옵션의 변경이 없습니다.")

                    toast("변경된 옵션이 없습니다.")
                }

                ModifyOptionsUiEvent.SuccessModifyOption -> {
                    log("메뉴 옵션 수정 성공!")

                    toast("메뉴 옵션 수정이 완료되었습니다.")

                    // The launching intent is returned as the result data, so the caller gets back
                    // the same menu and options extras it passed in, not the modified groups.
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                }
            }
        }
    }

    /**
     * 옵션 그룹 작성 화면으로 이동
     */
    fun moveToAddOptionGroupActivity(optionGroups: List<OptionGroupUiModel>?) {
        log("옵션 그룹 및 옵션 추가 화면으로 이동")

        addOptionGroupActivityLauncher.launch(
            AddOptionsOfMenuActivity.getIntent(
                this,
                optionGroups.orEmpty()
            )
        )
    }

    override fun onBackPressedHandler() {
        log("이전 화면 이동 버튼 클릭!")

        // Back navigation does not finish directly; the confirmation dialog decides whether to
        // leave.
        CheckFinishModifyOrNot()
            .show(supportFragmentManager, "checkFinish")
    }

    private fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }

    companion object {

        // 선택된 옵션 그룹 결과
        const val SELECT_OPTION_RESULT = "selectedOption"
        const val OPTIONS_ARGS = "options"
        const val MENU_ARGS = "menu"

        /**
         * The options list is wrapped in SerializableContainer so a List can be put as one
         * Serializable extra; the result launcher reads SELECT_OPTION_RESULT back in the same
         * wrapper.
         */
        fun getIntent(
            context: Context,
            menu: DetailMenuUiModel,
            options: List<OptionGroupUiModel>
        ): Intent =
            Intent(context, ModifyOptionsOfMenuActivity::class.java)
                .putExtra(MENU_ARGS, menu)
                .putExtra(OPTIONS_ARGS, SerializableContainer(options))
    }
}
