/*
 * Drives the business hour setting screen. It shows the list that BusinessHourSettingViewModel
 * builds, turns taps on that list into edit screens or a date picker, and passes their results
 * back to the ViewModel. The ViewModel owns all the state: the activity only collects
 * businessHourItems into the adapter and reacts to businessHourSettingUiEvent by showing or hiding
 * the loader, showing toasts and closing the screen. Saving is started by the save button; success
 * or a failed load closes the screen, while a failed save keeps it open.
 */
package com.ralrarix.business_hour

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.business_hour.adapter.BusinessHourSettingAdapter
import com.ralrarix.business_hour.databinding.ActivityBusinessHourSettingBinding
import com.ralrarix.business_hour.model.business.BusinessHourTitleUiModel
import com.ralrarix.business_hour.model.business.BusinessNoneSelectedHourOrDayUiModel
import com.ralrarix.business_hour.model.business.BusinessSubtitleUiModel
import com.ralrarix.business_hour.model.common.SingleButtonUiModel
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.business_hour.modify.holiday.HolidaySettingActivity
import com.ralrarix.business_hour.modify.hour.HourSettingActivity
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.BusinessType
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.common.model.HolidayType
import com.ralrarix.common.model.LogType
import com.ralrarix.common.model.LogType.API
import com.ralrarix.common.model.LogType.BUTTON
import com.ralrarix.common.model.LogType.SCREEN_CHANGE
import com.ralrarix.ui.base.BaseActivity
import com.ralrarix.ui.dialog.date.DatePickerDialog
import com.ralrarix.ui.model.DateRange
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class BusinessHourSettingActivity : Hilt_BusinessHourSettingActivity<ActivityBusinessHourSettingBinding>() {
    private val businessHourSettingViewModel by viewModels<BusinessHourSettingViewModel>()

    /**
     * Dispatches on the concrete type of the tapped row, so the ViewModel's list must keep using
     * these model classes for the buttons to work; other row types are ignored.
     */
    private val businessHourSettingAdapter = BusinessHourSettingAdapter { model, _ ->
        when (model) {
            is BusinessHourTitleUiModel -> {
                llog(BUTTON, "영업시간 타입 변경: 지금은 ${model.businessHourSettingType}")
                businessHourSettingViewModel.changeBusinessHourType()
            }
            is BusinessSubtitleUiModel -> { //수정 버튼이 눌린 경우
                llog(BUTTON, "수정 버튼 클릭: ${model.businessHourType}")
                moveToModifyScreen(model.businessHourType)
            }
            is BusinessNoneSelectedHourOrDayUiModel -> { //선택 버튼이 눌린 경우
                llog(BUTTON, "선택 버튼 클릭: ${model.businessHourType}")
                moveToModifyScreen(model.businessHourType)
            }
            is SingleButtonUiModel -> {
                llog(BUTTON, "공휴일 일괄 적용 버튼 클릭")
                businessHourSettingViewModel.batchPublicHoliday()
            }
        }
    }

    /**
     * Applies the hour screen's result only when it returns RESULT_OK with both a DayOfWeekType
     * under "dayOfWeek" and a list under "business_hours"; any other result leaves the ViewModel
     * unchanged.
     */
    private val requestBusinessHourLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    (intent.extras?.get("dayOfWeek") as? DayOfWeekType)?.let { businessHourType ->
                        (intent.extras?.get("business_hours") as? List<BusinessHourUiModel>)?.let {
                            businessHourSettingViewModel.setBusinessHoursByType(businessHourType, it)
                        }
                    }
                }
            }
        }

    /**
     * Replaces the regular holidays only when the holiday screen returns RESULT_OK with a list
     * under "holidays". The ViewModel may then rebuild the business hours and switch the setting
     * type.
     */
    private val requestRegularHolidayLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { intent ->
                    (intent.extras?.get("holidays") as? List<RegularHolidayUiModel>)?.let {
                        businessHourSettingViewModel.setNewRegularHoliday(it)
                    }
                }
            }
        }

    /**
     * DataBindingUtil.setContentView both inflates the layout and sets it as the content view, so
     * the binding returned here is the one the screen shows.
     */
    override fun bindingFactory(): ActivityBusinessHourSettingBinding {
        return DataBindingUtil.setContentView(
            this,
            R.layout.activity_business_hour_setting
        )
    }

    /**
     * Besides attaching the adapter, this removes any date picker still registered under
     * HOLIDAY_PICKER_DIALOG, such as one restored by the fragment manager after recreation. The
     * transaction is committed even when no such fragment exists.
     */
    override fun initView() {
        super.initView()
        llog(SCREEN_CHANGE, "****************영업시간 변경 메인****************")
        binding.rcvBusinessHour.adapter = businessHourSettingAdapter

        //캘린더 다이얼로그 remove
        supportFragmentManager.beginTransaction().also { trs ->
            (supportFragmentManager.findFragmentByTag(HOLIDAY_PICKER_DIALOG))?.let { fragment ->
                trs.remove(fragment)
            }
        }.commit()
    }

    override fun bindView() {
        super.bindView()

        binding.btnClose.setOnClickListener {
            llog(BUTTON, "백 버튼 클릭")
            finish()
        }

        // The ViewModel validates first and may refuse without any network call. The outcome
        // always comes back through businessHourSettingUiEvent rather than as a return value.
        binding.btnSave.setOnClickListener {
            llog(BUTTON, "저장 버튼 클릭")
            businessHourSettingViewModel.saveBusinessHour()
        }
    }

    private fun log(logType: LogType, message: String){
        llog(logType,message)
    }

    /**
     * The item list is collected only while the screen is at least STARTED. Events are collected
     * from CREATED on, so a save or load result that arrives while the screen is in the background
     * is still handled.
     */
    override fun observe() {
        super.observe()

        //영업시간
        businessHourSettingViewModel.businessHourItems
            .flowWithLifecycle(lifecycle)
            .onEach { businessHourItems ->
                businessHourSettingAdapter.submitList(businessHourItems)
            }.launchIn(lifecycleScope)

        //영업시간 이벤트
        businessHourSettingViewModel.businessHourSettingUiEvent
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                // Each event first clears the loader, so Loading is the only case that leaves it
                // visible. Because the event flow replays its last value, a new collector sees the
                // latest event again.
                hideLoading()
                when (it) {
                    BusinessSettingUiEvent.Loading -> showLoading()
                    // A successful load needs no action here, because the rows already arrive
                    // through businessHourItems.
                    BusinessSettingUiEvent.Success.GetBusinessHour -> { }
                    is BusinessSettingUiEvent.Success.PutBusinessHour -> backWithToastMessage(it.message)
                    is BusinessSettingUiEvent.Fail.GetBusinessHour -> backWithToastMessage(it.message)
                    is BusinessSettingUiEvent.Fail.PutBusinessHour -> {
                        // A failed save, including a validation or permission message from the
                        // ViewModel, stays on screen so the user can correct the settings.
                        llog(API, it.message)
                        toast(it.message)
                    }
                }
            }.launchIn(lifecycleScope)
    }

    //백 버튼과 함께 토스트 메시지
    private fun backWithToastMessage(message: String){
        llog(API, message)
        toast(message)
        finish()
    }

    /**
     * Regular holidays open the holiday screen, temporary holidays open the date picker, and any
     * DayOfWeekType opens the hour screen with that type's current hours. When the ViewModel has
     * no list for that type, an empty list is passed.
     */
    private fun moveToModifyScreen(businessHourType: BusinessType) {
        when (businessHourType) {
            HolidayType.REGULAR_HOLIDAY -> moveToSetRegularHoliday()
            HolidayType.TEMP_HOLIDAY -> showHolidayPickerDialog()
            is DayOfWeekType -> moveToSetBusinessHour(businessHourType)
        }
    }

    //영업시간 설정화면으로 이동
    private fun moveToSetBusinessHour(dayOfWeek: DayOfWeekType) = requestBusinessHourLauncher.launch(
        HourSettingActivity.getIntent(
            this,
            dayOfWeek,
            businessHourSettingViewModel.getBusinessHoursByType(dayOfWeek) ?: emptyList()
        )
    )

    //정기휴무 설정 화면으로 이동
    private fun moveToSetRegularHoliday() = requestRegularHolidayLauncher.launch(
        HolidaySettingActivity.getIntent(
            this,
            businessHourSettingViewModel.regularHolidays
        )
    )

    /**
     * The picker is seeded with the current temporary holidays as date ranges. On confirm, the
     * picked ranges replace the whole temporary holiday list.
     */
    private fun showHolidayPickerDialog() =
        DatePickerDialog.build(
            businessHourSettingViewModel.tempHoliday.map { tempHolidayDate ->
                DateRange(tempHolidayDate.startDate, tempHolidayDate.endDate)
            }
        ).setConfirmButton {
            llog(BUTTON, "임시 휴무일 선택 $it")
            businessHourSettingViewModel.setNewTempHoliday(it)
        }.setTitle("임시 휴무일 / 공휴일 설정")
            .show(supportFragmentManager, HOLIDAY_PICKER_DIALOG)

    companion object {
        // Shared by showHolidayPickerDialog and the cleanup in initView, so both must keep using
        // the same tag.
        private const val HOLIDAY_PICKER_DIALOG = "holidayPicker"
    }
}
