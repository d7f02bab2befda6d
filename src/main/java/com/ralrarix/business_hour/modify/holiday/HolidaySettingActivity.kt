/*
 * Lets the user edit a list of regular holidays and hand it back to the caller. The incoming list
 * travels as the "holidays" extra, which HolidaySettingViewModel reads from its SavedStateHandle.
 * Adapter delete taps, the picker dialog and the reset button all call view model methods. Each
 * change republishes selectedHolidays, and observe() feeds that list to the adapter. Save returns
 * the current list as the "holidays" result extra, while close finishes without a result.
 */
package com.ralrarix.business_hour.modify.holiday

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.adapter.HolidaySettingAdapter
import com.ralrarix.business_hour.databinding.ActivityHolidaySettingBinding
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.business_hour.ui.holiday.HolidayDeleteWarningDialog
import com.ralrarix.business_hour.ui.holiday.HolidayPickerDialog
import com.ralrarix.common.model.LogType
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.decoration.ContentPaddingDecoration
import com.ralrarix.ui.model.PaddingValues
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class HolidaySettingActivity : Hilt_HolidaySettingActivity<ActivityHolidaySettingBinding>() {

    companion object {
        fun getIntent(context: Context, holidays: List<RegularHolidayUiModel>): Intent {
            return Intent(context, HolidaySettingActivity::class.java).apply {
                // The list is stored only if its runtime class is Serializable. Otherwise the
                // extra is null, and the view model then starts with no holidays.
                putExtra("holidays", holidays as? Serializable)
            }
        }
    }

    private val holidaySettingViewModel: HolidaySettingViewModel by viewModels()

    /**
     * The second callback argument is ignored. Weekly holidays need confirmation before removal,
     * while per-week holidays are removed at once.
     */
    private val holidaySettingAdapter = HolidaySettingAdapter { item, _ ->
        log(LogType.BUTTON, "기존 정기 휴무일 제거 $item")
        if (item.isEveryWeekHoliday()) {
            showWarningDeleteHoliday(item)
        } else {
            holidaySettingViewModel.removeHoliday(item)
        }
    }

    override fun bindingFactory(): ActivityHolidaySettingBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_holiday_setting)

    override fun initView() {
        super.initView()

        log(LogType.SCREEN_CHANGE, "****************정기 휴무일 변경****************")

        binding.rcvHoliday.addItemDecoration(
            ContentPaddingDecoration(
                PaddingValues(
                    right = 4
                )
            )
        )

        binding.rcvHoliday.adapter = holidaySettingAdapter

        // The fragment manager restores dialogs shown under these tags when the activity is
        // recreated. They are removed here, so the user has to reopen them. The tags must match
        // the ones passed to show() below.
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag("휴무일 설정")?.let {
            transaction.remove(it)
        }
        supportFragmentManager.findFragmentByTag("warning")?.let {
            transaction.remove(it)
        }

        transaction.commit()
    }

    override fun bindView() {
        super.bindView()

        binding.btnClose.setOnClickListener {
            log(LogType.BUTTON, "백 버튼 클릭")
            // No setResult call happens here, so the caller receives the default canceled result.
            finish()
        }

        binding.btnSave.setOnClickListener {
            log(LogType.BUTTON, "저장 버튼 클릭")
            backWithSelectedRegularHoliday()
        }

        binding.btnAdd.setOnClickListener {
            log(LogType.BUTTON, "추가하기 버튼 클릭")
            addHoliday()
        }

        binding.btnInit.setOnClickListener {
            log(LogType.BUTTON, "초기화 버튼 클릭")
            // This clears every selection and leaves an empty list. It does not restore the list
            // the screen was opened with.
            holidaySettingViewModel.initHoliday()
        }
    }

    private fun log(type: LogType, message: String) {
        llog(type, message)
    }

    override fun observe() {
        super.observe()

        with(holidaySettingViewModel) {
            // The flow is collected only while the lifecycle is at least STARTED. Because it is a
            // StateFlow, the latest list is resubmitted on every restart.
            selectedHolidays
                .flowWithLifecycle(lifecycle)
                .onEach { items -> holidaySettingAdapter.submitList(items) }
                .launchIn(lifecycleScope)
        }
    }

    private fun addHoliday() {
        showHolidayPicker()
    }

    private fun showHolidayPicker() {
        HolidayPickerDialog()
            .setConfirmButton { newHolidays ->
                log(LogType.BUTTON, "새로운 정기 휴무일 설정 $newHolidays")
                holidaySettingViewModel.addHoliday(newHolidays)
            }
            .setTitle("휴무일 설정")
            .show(supportFragmentManager, "휴무일 설정")
    }

    private fun showWarningDeleteHoliday(holiday: RegularHolidayUiModel) {
        // Only the first day is passed. Weekly items built by the view model hold exactly one day
        // each.
        HolidayDeleteWarningDialog(holiday.dayOfWeek.first())
            .setConfirmButton {
                log(LogType.BUTTON, "매주 정기 휴무일 제거 ${holiday.dayOfWeek}")
                holidaySettingViewModel.removeHoliday(holiday)
            }
            .show(supportFragmentManager, "warning")
    }

    private fun backWithSelectedRegularHoliday() {
        setResult(Activity.RESULT_OK, Intent().apply {
            // The value comes from sortedWith and is sent only if it is Serializable; otherwise
            // the extra is null.
            putExtra("holidays", holidaySettingViewModel.selectedHolidays.value as? Serializable)
        })

        finish()
    }
}
