/*
 * Keeps the chosen days as a list of inclusive DateRange spans, seeded from the list that
 * DatePickerDialog.build stores under SELECTED_DATE_RANGE_ARG. addDate and removeDate edit the
 * private mutable list by joining or splitting the spans next to the changed day.
 * selectedDateRange gives out a copy sorted by start. The dialog calls addDate and removeDate from
 * its calendar callbacks and reads selectedDateRange when the user confirms.
 */
package com.ralrarix.ui.dialog.date

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralrarix.ui.model.DateRange
import java.time.LocalDate
import javax.inject.Inject

class DatePickerViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * If the argument is absent, the selection starts empty.
     */
    private val preSelectedDateRange: List<DateRange> = savedStateHandle.get<List<DateRange>>(DatePickerDialog.SELECTED_DATE_RANGE_ARG) ?: emptyList()

    private val _selectedDateRange: MutableList<DateRange> = preSelectedDateRange.toMutableList()
    /**
     * A new sorted list is built on each read. It holds the same objects as the backing list, so
     * an element found in it can be removed from _selectedDateRange.
     */
    val selectedDateRange: List<DateRange>
        get() = _selectedDateRange.sortedBy { it.start }

    fun addDate(date: LocalDate): Boolean{
        // Days before today are refused with false, and the dialog then reverts the calendar cell.
        // Today itself is accepted.
        if(date < LocalDate.now()){
            return false
        }else{
            //어제 날짜로 끝나는 범위를 찾는다.
            val preSelectedDate = selectedDateRange.firstOrNull { it.end == date.minusDays(1) }
            //내일 날짜로 시작하는 범위를 찾는다.
            val nextSelectedDate = selectedDateRange.firstOrNull { it.start == date.plusDays(1) }
            // Example: with 3–5 and 7–9 selected, adding 6 finds one span ending on 5 and one
            // starting on 7, and both are replaced by 3–9.
            if(preSelectedDate != null && nextSelectedDate != null){
                //어제, 내일이 모두 선택되어 있으면 두 범위를 하나로 이어준다.
                _selectedDateRange.remove(preSelectedDate)
                _selectedDateRange.remove(nextSelectedDate)
                _selectedDateRange.add(DateRange(preSelectedDate.start, nextSelectedDate.end))
            }else if(preSelectedDate != null && nextSelectedDate == null){
                _selectedDateRange.remove(preSelectedDate)
                _selectedDateRange.add(DateRange(preSelectedDate.start, date))
            }else if(preSelectedDate == null && nextSelectedDate != null){
                _selectedDateRange.remove(nextSelectedDate)
                _selectedDateRange.add(DateRange(date, nextSelectedDate.end))
            }else{
                // A day with no selected neighbour becomes a one-day span such as 6–6.
                _selectedDateRange.add(DateRange(date, date))
            }
        }
        return true
    }
    fun removeDate(date: LocalDate){
        //해제한 날짜가 포함된 범위를 찾는다
        val findDate = selectedDateRange.firstOrNull {
            // Only the first span containing the date is changed. If no span contains it, the
            // method returns without any change.
            it.contains(date)
        } ?: return
        val (start, end) = findDate
        //찾은 범위를 제거한 뒤 해제한 날짜를 뺀 나머지 범위를 다시 추가
        _selectedDateRange.remove(findDate)
        if (start == date && end == date) {
            //선택한 날짜가 시작일 === 종료일이면 해당하는 리스트 아이템만 삭제
        } else if (start == date) {
            _selectedDateRange.add(DateRange(date.plusDays(1), end))
        } else if (end == date) {
            _selectedDateRange.add(DateRange(start, date.minusDays(1)))
        } else {
            // Example: removing 5 from 3–8 leaves two spans, 3–4 and 6–8.
            _selectedDateRange.add(DateRange(start, date.minusDays(1)))
            _selectedDateRange.add(DateRange(date.plusDays(1), end))
        }
    }
}
