/*
 * Keeps the picker's choices as two sets in StateFlows, one for weeks and one for days. setWeeks
 * and setDay toggle members of these sets, and getAllHolidayUiModel turns them into
 * RegularHolidayUiModel entries.
 */
package com.ralrarix.business_hour.ui.holiday

import androidx.lifecycle.ViewModel
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.common.model.DayOfWeekType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HolidayPickerViewModel @Inject constructor() : ViewModel() {
    private val _selectedWeeks = MutableStateFlow<Set<Int>>(emptySet())
    val selectedWeeks: StateFlow<Set<Int>> = _selectedWeeks.asStateFlow()

    private val _selectedDays = MutableStateFlow<Set<DayOfWeekType>>(emptySet())
    val selectedDays: StateFlow<Set<DayOfWeekType>> = _selectedDays.asStateFlow()

    /**
     * Picking the same week twice restores the earlier set; update applies the change atomically.
     */
    fun setWeeks(week: Int) {
        _selectedWeeks.update { selectedWeeks ->
            if (selectedWeeks.contains(week)) {
                selectedWeeks - week
            } else {
                selectedWeeks + week
            }
        }
    }

    fun setDay(day: DayOfWeekType) {
        _selectedDays.update { selectedDays ->
            if (selectedDays.contains(day)) {
                selectedDays - day
            } else {
                selectedDays + day
            }
        }
    }

    fun getAllHolidayUiModel(): List<RegularHolidayUiModel> {
        // With all five weeks chosen, one model with week -1 replaces the per-week models:
        // {1,2,3,4,5} gives one entry, {2,4} gives two. The size check assumes weeks come only
        // from WEEKS.
        return if (selectedWeeks.value.size == 5) {
            listOf(
                RegularHolidayUiModel.getInstanceWithDayOfWeek(
                    week = -1,
                    dayOfWeek = selectedDays.value,
                ),
            )
        } else {
            // Every selected week gets a model with the same set of selected days; no selected
            // weeks gives an empty list, even if days are chosen.
            selectedWeeks.value.map { weekOfMonth ->
                RegularHolidayUiModel.getInstanceWithDayOfWeek(
                    week = weekOfMonth,
                    dayOfWeek = selectedDays.value,
                )
            }
        }
    }
}
