/*
 * Lets the user edit the time ranges for one day of the week and returns the edited list to the
 * caller as an activity result. The caller launches it with the intent from getIntent. The view
 * model supplies the day type and holds the list in selectedBusinessHour, and observe pushes each
 * new list into the adapter and shows the view model's toast events. Tapping a row or the add
 * button opens a time picker whose confirm and delete actions go through the view model. Saving
 * sends back the current list under the same extra keys used at launch.
 */
package com.ralrarix.business_hour.modify.hour

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.ralrarix.business_hour.R
import com.ralrarix.business_hour.adapter.HourSettingAdapter
import com.ralrarix.business_hour.databinding.ActivityHourSettingBinding
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.LogType
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.dialog.TimePickerDialog
import com.ralrarix.ui.model.TimeRange
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.Serializable

/**
 * 특정 요일의 영업시간을 변경하는 화면
 */
@AndroidEntryPoint(BaseActivity::class)
class HourSettingActivity : Hilt_HourSettingActivity<ActivityHourSettingBinding>() {
    companion object {
        private const val TIME_PICKER_DIALOG_TITLE = "영업시간 설정"

        /**
         * 시간 설정 화면을 위한 인텐트 생성
         */
        fun getIntent(
            context: Context,
            type: DayOfWeekType,
            businessHours: List<BusinessHourUiModel>,
        ): Intent =
            Intent(context, HourSettingActivity::class.java)
                .putExtra("dayOfWeek", type)
                .putExtra("business_hours", businessHours as? Serializable)
    }

    private val hourSettingViewModel: HourSettingViewModel by viewModels()

    /**
     * A row click opens the picker in edit mode for that item; the adapter's second callback
     * argument is ignored.
     */
    private val hourSettingAdapter = HourSettingAdapter { businessHour, _ ->
        log(LogType.BUTTON, "기존 영업시간 변경 $businessHour")
        showTimePickerForBusinessHour(businessHour)
    }

    override fun bindingFactory(): ActivityHourSettingBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_hour_setting)

    override fun initView() {
        super.initView()

        log(LogType.SCREEN_CHANGE, "****************영업시간 변경****************")
        binding.txtTitle.text = getString(R.string.title_hour_setting, hourSettingViewModel.getBusinessHourType().title)
        binding.rcvHour.adapter = hourSettingAdapter

        // 남아 있는 시간 선택 다이얼로그 fragment 제거
        supportFragmentManager.beginTransaction().apply {
            // The lookup uses the same tag that show() uses, so only a leftover picker is removed;
            // when none is found, the empty transaction still commits.
            supportFragmentManager.findFragmentByTag(TIME_PICKER_DIALOG_TITLE)?.let {
                remove(it)
            }
        }.commit()
    }

    override fun bindView() {
        super.bindView()

        binding.btnClose.setOnClickListener {
            log(LogType.BUTTON, "백 버튼 클릭")
            // No setResult is called here, so the caller gets the default canceled result instead
            // of the edited list.
            finish()
        }
        binding.btnSave.setOnClickListener {
            log(LogType.BUTTON, "저장 버튼 클릭")
            backWithSelectedBusinessHour()
        }
        binding.btnAdd.setOnClickListener {
            log(LogType.BUTTON, "추가하기 버튼 클릭")
            addBusinessHour()
        }
        binding.btnInit.setOnClickListener {
            log(LogType.BUTTON, "초기화 버튼 클릭")
            // Only the view model's list is reset; the adapter picks up the change through the
            // collector in observe.
            hourSettingViewModel.initBusinessHour()
        }
    }

    private fun log(logType: LogType, log: String) = this@HourSettingActivity.llog(logType, log)

    override fun observe() {
        super.observe()

        // Each emitted list replaces the adapter's list, and flowWithLifecycle pauses collection
        // while the screen is below STARTED.
        hourSettingViewModel.selectedBusinessHour.flowWithLifecycle(lifecycle).onEach {
            hourSettingAdapter.submitList(it)
        }.launchIn(lifecycleScope)

        hourSettingViewModel.hourSettingUiEvent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                is HourSettingUiEvent.Toast -> {
                    log(LogType.BUTTON, event.message)
                    toast(event.message)
                }
            }
        }.launchIn(lifecycleScope)
    }

    /* 영업 시간 추가 */
    private fun addBusinessHour() {
        showTimePickerForBusinessHour()
    }

    // 선택된 영업시간 변경 또는 새로운 영업시간 추가/삭제
    private fun showTimePickerForBusinessHour(oldTime: BusinessHourUiModel? = null) {
        TimePickerDialog(
            oldTime?.timeRange ?: hourSettingViewModel.selectedBusinessHour.value.lastOrNull()?.timeRange?.let {
                TimeRange(it.end, it.end)
            },
        ).setConfirmButton("확인") { dialog, newTime ->
            log(LogType.BUTTON, "영업시간 추가/수정: $newTime")
            // The dialog stays open when setSelectedTime returns false; oldTime is null for an
            // added range.
            if (hourSettingViewModel.setSelectedTime(oldTime, newTime)) {
                dialog.dismiss()
            }
        }.apply {
            setTitle(TIME_PICKER_DIALOG_TITLE)
            // Only existing ranges get a delete button, and its handler does not dismiss the
            // dialog itself.
            oldTime?.let {
                setDeleteButton("삭제") {
                    log(LogType.BUTTON, "기존 영업시간 삭제: $oldTime")
                    hourSettingViewModel.removeBusinessHour(oldTime)
                }
            }
        }.show(supportFragmentManager, TIME_PICKER_DIALOG_TITLE)
    }

    // 선택된 요일 운영시간 반환
    private fun backWithSelectedBusinessHour() {
        Intent().apply {
            putExtra("dayOfWeek", hourSettingViewModel.getBusinessHourType())
            // These are the same keys as getIntent, so the caller reads the result the same way as
            // the launch extras.
            putExtra("business_hours", hourSettingViewModel.selectedBusinessHour.value as? Serializable)
        }.let {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }
}
