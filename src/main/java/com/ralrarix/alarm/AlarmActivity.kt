/*
 * Shows the alarm screen: data binding sets the layout, a Compose AlarmScreen is placed in its
 * container and redrawn from the view model's alarm state, and the view model's UI events drive
 * the loading indicator and error toasts.
 */
package com.ralrarix.alarm

import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.databinding.DataBindingUtil
import com.ralrarix.alarm.databinding.ActivityAlarmBinding
import com.ralrarix.alarm.ui.AlarmScreen
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.designsystem.theme.SyledexTheme
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.ext.launchWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AlarmActivity : Hilt_AlarmActivity<ActivityAlarmBinding>() {

    private val alarmViewModel by viewModels<AlarmViewModel>()

    override fun bindingFactory(): ActivityAlarmBinding =
        DataBindingUtil.setContentView<ActivityAlarmBinding>(this, R.layout.activity_alarm)

    override fun initView() {
        super.initView()

        Logger.log(this, LogType.ALARM, "알림 화면으로 들어왔습니다.")

        binding.container.setContent {
            // collectAsState recomposes the screen each time the alarms flow emits a new list.
            val alarms by alarmViewModel.alarms.collectAsState()

            SyledexTheme {
                AlarmScreen(
                    alarms = alarms,
                    onChangeNoticeAlarmKind = alarmViewModel::getAlarms
                )
            }
        }
    }

    override fun bindView() {
        super.bindView()

        binding.btnClose.setOnClickListener { finish() }
    }

    override fun observe() {
        super.observe()

        alarmViewModel.alarmUiEvent.launchWithLifecycle(this) { event ->
            try {
                // Hiding first clears any earlier spinner, so Loading hides then shows it again,
                // while Success or Fail leaves it hidden.
                hideLoading()
                when (event) {
                    is AlarmUiEvent.Fail -> toast(event.message)
                    AlarmUiEvent.Loading -> showLoading()
                    AlarmUiEvent.Success -> {}
                }
            } catch (e: Exception) {
                Logger.log(this@AlarmActivity, LogType.ALARM, "UiEvent 처리중 문제 발생 -> $e")
            }
        }
    }

}
