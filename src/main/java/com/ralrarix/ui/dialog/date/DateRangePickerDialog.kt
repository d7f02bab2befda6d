/*
 * Shows a calendar in range mode, bounded by CALENDAR_START_DATE and
 * CALENDAR_END_DATE_FOR_HISTORY, and queues the tapped dates in the order they arrive. The
 * calendar's select and unselect callbacks add to the queue and take from it. The positive button
 * set up by setOnConfirmButton takes the first queued date as the start and the next one, if any,
 * as the end. It passes both to the caller's lambda and then closes the dialog.
 */
package com.ralrarix.ui.dialog.date

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralrarix.common.ext.toLocalDate
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.DialogCalendarDatePickerBinding
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

class DateRangePickerDialog : BasicDialog(), CalendarPickerView.OnDateSelectedListener {

    companion object {
        const val DIALOG_ID = "date_range_picker"
    }

    /**
     * First in, first out: the head is the earliest date still queued.
     */
    private val selectedDateRange: Queue<Date> = LinkedList()

    init{
        setTitle("날짜를 선택해주세요.")
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        val binding = DialogCalendarDatePickerBinding.inflate(layoutInflater, container, false)
        //화면 회전에 따라 위젯의 크기 변경
        val percent = if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 50f else 90f
        setDialogLayoutPercent(percent)

        // In RANGE mode, the calendar reports each tapped end of the span through onDateSelected.
        binding.datePicker.init(CALENDAR_START_DATE, CALENDAR_END_DATE_FOR_HISTORY,SimpleDateFormat("yyyy년 MM월", Locale.KOREA))
                .inMode(CalendarPickerView.SelectionMode.RANGE)

        binding.datePicker.setOnDateSelectedListener(this)
        binding.datePicker.scrollToDate(Calendar.getInstance().time)
        return binding
    }
    fun setOnConfirmButton(onClick: (LocalDate ,LocalDate?) -> Unit): DateRangePickerDialog {
        setPositiveButton("검색"){
            // With nothing queued, the lambda is skipped, but the dialog still closes.
            if(selectedDateRange.size > 0){
                selectedDateRange.poll()?.toLocalDate()?.let { startDate ->
                    onClick(startDate, selectedDateRange.poll()?.toLocalDate())
                }
            }
            dismiss()
        }
        return this
    }
    override fun onDateSelected(date: Date?) {
        date ?: return
        // offer appends the date at the tail, behind the earlier picks.
        selectedDateRange.offer(date)
    }

    override fun onDateUnselected(date: Date?) {
        date ?: return
        selectedDateRange.poll()
    }
}
