package com.ralrarix.ui.dialog.date

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.toDate
import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogCalendarDatePickerBinding
import com.ralrarix.ui.model.DateRange
import com.ralrarix.ui.model.getAllDateBetweenRange
import com.savvi.rangedatepicker.CalendarPickerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BasicDialog::class)
class DatePickerDialog: Hilt_DatePickerDialog(), CalendarPickerView.OnDateSelectedListener {
    companion object {
        const val SELECTED_DATE_RANGE_ARG = "selected_date_range"
        fun build(selectedDateRange: List<DateRange>): DatePickerDialog{
            return DatePickerDialog().apply {
                arguments = Bundle().apply{
                    // The list is stored as Serializable, and DatePickerViewModel reads it back
                    // from SavedStateHandle under the same key, so the runtime list type must be
                    // serializable.
                    putSerializable(SELECTED_DATE_RANGE_ARG, selectedDateRange as Serializable)
                }
            }
        }
    }

    private val datePickerViewModel: DatePickerViewModel by viewModels()
    private var bodyBinding: DialogCalendarDatePickerBinding? = null

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        val binding = DialogCalendarDatePickerBinding
                .inflate(layoutInflater, container, false)
        //화면 회전에 따라 위젯의 크기 변경
        val percent = if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 50f else 90f
        // Landscape uses 50% of the screen and portrait uses 90%, so the calendar keeps a usable
        // size after rotation.
        setDialogLayoutPercent(percent)

        // MULTIPLE mode lets separate days be toggled one at a time, and each toggle reaches the
        // view model through the listener below.
        binding.datePicker.init(CALENDAR_START_DATE, CALENDAR_END_DATE_FOR_FUTURE,
                SimpleDateFormat("yyyy년 MM월", Locale.KOREA))
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE)

        // The listener is registered only after init, so the initial setup does not run addDate.
        binding.datePicker.setOnDateSelectedListener(this)
        binding.datePicker.scrollToDate(Calendar.getInstance().time)
        bodyBinding = binding
        // Returns the binding just stored, so bodyBinding is non-null from here until the dialog
        // is torn down.
        return bodyBinding!!
    }
    /*
     선택된 날짜 범위들을 순회하며 범위 안의 모든 날짜를 datePicker에 선택 표시
    */
    override fun initView() {
        super.initView()
        // Every day of each stored range is selected again, so the calendar reflects ranges that
        // were restored or passed in arguments.
        datePickerViewModel.selectedDateRange.forEach{
            it.getAllDateBetweenRange().forEach{ localDate ->
                bodyBinding?.datePicker?.selectDate(localDate.toDate())
            }
        }
        //오늘 날짜로 위치 조정
        bodyBinding?.datePicker?.scrollToDate(Calendar.getInstance().time)
    }
    /*
        확인 버튼 누르면 선택된 날짜 범위로 onClickListener 함수를 실행하고 다이얼로그를 닫음
         */

    fun setConfirmButton(onClickListener: (List<DateRange>) -> Unit): DatePickerDialog{
        super.setPositiveButton("확인"){
            // The list is sorted by start date, because the view model's getter sorts it on every
            // read.
            onClickListener(datePickerViewModel.selectedDateRange)
            dismiss()
        }
        return this
    }
    /**
     * 1. 선택된 날짜가 오늘 날짜 이전인 경우 선택 해제 처리
     * 2. 선택된 날짜가 오늘 날짜 이후인 경우 viewModel의 selectedDateRange에 해당 날짜를 추가
     * **/
    override fun onDateSelected(date: Date?) {
        date ?: return
        //추가에 실패했다면 (오늘 이전 날짜)
        datePickerViewModel.addDate(date.toLocalDate()).not().apply {
            if(this){
                //선택을 되돌림
                bodyBinding?.datePicker?.selectDate(date)
            }
        }
    }
    /**
     * 선택된 날짜를 해제하면 선택된 날짜는 리스트에서 제거
     * **/
    override fun onDateUnselected(date: Date?) {
        date ?: return
        // Unselecting a day splits or trims the range that contains it.
        datePickerViewModel.removeDate(date.toLocalDate())
    }
}
