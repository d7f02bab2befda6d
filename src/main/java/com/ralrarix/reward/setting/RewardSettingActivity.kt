/*
 * Hosts the reward display-setting Compose screen inside a view-binding container and links it to
 * RewardSettingViewModel. initView hands the screen the current display setting as Compose state
 * and routes save, second-display selection and back presses to the view model or the activity.
 * observe collects the view model's one-shot save results and shows a toast for each, also logging
 * the message on failure. Each override calls its super version first.
 */
package com.ralrarix.reward.setting

import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.reward.setting.ui.RewardSettingScreen
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.databinding.ComposeContainerBinding
import com.ralrarix.ui.ext.launchWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RewardSettingActivity : Hilt_RewardSettingActivity<ComposeContainerBinding>() {

    private val viewModel by viewModels<RewardSettingViewModel>()

    override fun bindingFactory() = ComposeContainerBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.container.setContent {
            SyledexTheme {
                // collectAsState recomposes the screen whenever the StateFlow changes, so a new
                // second-display choice shows at once.
                RewardSettingScreen(
                    displaySetting = viewModel.displaySetting.collectAsState().value,
                    onClickSave = viewModel::saveDisplaySetting,
                    onSelectSecondDisplay = viewModel::changeSecondDisplay,
                    onBackPressed = ::onBackPressedHandler
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        // The when is exhaustive over the sealed event type, so a new event subtype must be
        // handled here before this compiles.
        viewModel.uiEvent.launchWithLifecycle(this) { event ->
            when (event) {
                // The success case is an object and is matched by equality, while the failure case
                // needs an is check to read its message.
                RewardSettingUiEvent.Success.SaveDisplaySetting -> {
                    toast("저장 완료")
                }
                is RewardSettingUiEvent.Fail.SaveDisplaySetting -> {
                    llog(LogType.REWARD, event.message)
                    toast("저장 실패")
                }
            }
        }
    }
}
