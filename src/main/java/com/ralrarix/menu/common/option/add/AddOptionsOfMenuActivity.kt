/*
 * Lets the user pick option groups and options to attach to a menu, with the selection held in
 * AddOptionsOfMenuViewModel. initView mounts a Compose screen that renders the view model's
 * optionGroups and sends check taps back to it. Confirming returns the chosen options as RESULT_OK
 * and closes the screen. Coming back from the add-group screen refetches the groups.
 */
package com.ralrarix.menu.common.option.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.menu.common.option.add.ui.AddOptionsOfMenuScreen
import com.ralrarix.menu.option.add.AddOptionGroupActivity
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.model.ui.SerializableContainer
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AddOptionsOfMenuActivity : Hilt_AddOptionsOfMenuActivity<ComposeContainerBinding>() {

    companion object {
        const val OPTION_GROUPS_ARGS = "optionGroups"

        /**
         * Wraps the list in SerializableContainer so it travels as a single extra under
         * OPTION_GROUPS_ARGS.
         */
        fun getIntent(
            context: Context,
            optionGroups: List<OptionGroupUiModel>
        ): Intent {
            return Intent(context, AddOptionsOfMenuActivity::class.java)
                .putExtra(OPTION_GROUPS_ARGS, SerializableContainer(optionGroups))
        }
    }

    private val viewModel: AddOptionsOfMenuViewModel by viewModels()

    override fun bindingFactory(): ComposeContainerBinding {
        return ComposeContainerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        log("메뉴 하위 옵션 그룹 추가 화면 진입 >>>>>>>>>>")

        binding.container.setContent {
            SyledexTheme {
                // Collecting as state makes the screen recompose whenever the view model emits a
                // new list, such as after a check toggles.
                val optionGroups = viewModel.optionGroups.collectAsState().value

                // On confirm, the selected options are put on this activity's own intent under
                // "selectedOption" before setResult, and then finish returns them to the caller.
                AddOptionsOfMenuScreen(
                    optionGroups = optionGroups,
                    onBackPressed = { onBackPressedHandler() },
                    onClickAddOptionGroup = {
                        startActivity(AddOptionGroupActivity::class.java)
                    },
                    onCheckOptionGroup = viewModel::checkOrNotOptionGroup,
                    onCheckOption = viewModel::checkOrNotOption,
                    onClickConfirm = {
                        val selectedOptions = viewModel.getSelectedOptions()
                        log("메뉴 하위 옵션 그룹 선택 완료 -> ${selectedOptions.size}")

                        setResult(
                            Activity.RESULT_OK,
                            intent.putExtra("selectedOption", SerializableContainer(selectedOptions))
                        )
                        finish()
                    }
                )
            }
        }
    }

    /**
     * The result code is ignored and groups are always refetched, so groups added elsewhere show
     * up in the list.
     */
    override fun handleRefreshLauncherResult(result: ActivityResult) {
        log("옵션 그룹 추가 화면 이동 후 돌아옴!")

        //옵션 그룹 리스트 갱신
        viewModel.fetchOptionGroups()
    }

    /**
     * Tags every message from this screen with LogType.MENU.
     */
    private fun log(message: String) {
        Logger.log(this, LogType.MENU, message)
    }
}
