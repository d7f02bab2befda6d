/*
 * Holds the regular-holiday selection as two stores: days off every week, and per-week day sets
 * keyed by week number. Both start from the "holidays" saved-state entry. Every mutation ends in
 * setSelectedHoliday, which flattens them into one sorted list exposed as a StateFlow.
 */
package com.ralrarix.business_hour.modify.holiday

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralrarix.business_hour.model.holiday.RegularHolidayUiModel
import com.ralrarix.common.model.DayOfWeekType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class HolidaySettingViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Holds the days that are off in every week.
     */
    private val everyWeekHolidays: MutableSet<DayOfWeekType> = mutableSetOf()
    /**
     * addHoliday keeps weekly days out of these per-week sets.
     */
    private val eachWeekHolidays = mutableMapOf<Int, RegularHolidayUiModel>()

    private val _selectedHolidays = MutableStateFlow<List<RegularHolidayUiModel>>(emptyList())
    val selectedHolidays: StateFlow<List<RegularHolidayUiModel>> = _selectedHolidays.asStateFlow()
        
    init {
        savedStateHandle.get<List<RegularHolidayUiModel>>("holidays")?.let { holidays ->
            holidays.forEach { holiday ->
                if (holiday.isEveryWeekHoliday()) {
                    everyWeekHolidays.addAll(holiday.dayOfWeek)
                } else {
                    // If two items share a week, the later one replaces the earlier.
                    eachWeekHolidays[holiday.week] = holiday
                }
            }
            setSelectedHoliday()
        }
    }

    fun initHoliday() {
        everyWeekHolidays.clear()
        eachWeekHolidays.clear()
        setSelectedHoliday()
    }

    fun removeHoliday(oldHoliday: RegularHolidayUiModel) {
        if (oldHoliday.isEveryWeekHoliday()) {
            // Removes only the first day, because weekly items carry a single day.
            everyWeekHolidays.removeIf { it == oldHoliday.dayOfWeek.first() }
        } else {
            eachWeekHolidays.remove(oldHoliday.week)
        }

        setSelectedHoliday()
    }

    fun addHoliday(holidays: List<RegularHolidayUiModel>) {
        holidays.forEach { newHoliday ->
            if (newHoliday.isEveryWeekHoliday()) {
                // A day that becomes weekly is stripped from every per-week entry so it isn't
                // listed twice. Entries left empty are dropped later.
                eachWeekHolidays.forEach {
                    eachWeekHolidays[it.key] = it.value.minus(newHoliday.dayOfWeek)
                }

                everyWeekHolidays.addAll(newHoliday.dayOfWeek)
            } else {
                // Days that are already weekly are discarded. If any days remain, they are merged
                // into that week's existing entry or stored as a new one.
                newHoliday.minus(everyWeekHolidays).also { holiday ->
                    if (holiday.dayOfWeek.isNotEmpty()) {
                        eachWeekHolidays[newHoliday.week] = eachWeekHolidays[newHoliday.week]?.plus(holiday.dayOfWeek) ?: holiday
                    }
                }

                // A day set in all five weeks becomes a weekly holiday
                if (eachWeekHolidays.size == 5) {
                    DayOfWeekType.DAYS.forEach { dayType ->
                        if (eachWeekHolidays.none()) return@forEach

                        // For example, if weeks 1 to 5 all contain Monday, Monday is removed from
                        // each week and added to the weekly set.
                        if (eachWeekHolidays.count { it.value.dayOfWeek.contains(dayType) } == 5) {
                            eachWeekHolidays.forEach {
                                eachWeekHolidays[it.key] = it.value.minus(setOf(dayType))
                            }
                            everyWeekHolidays.add(dayType)
                        }
                    }
                }
            }
        }

        setSelectedHoliday()
    }


    private fun setSelectedHoliday() {
        _selectedHolidays.value =
            mutableListOf<RegularHolidayUiModel>().apply {
                addAll(
                    everyWeekHolidays.map { dayOfWeek ->
                        RegularHolidayUiModel.getInstanceWithDayOfWeek(week = -1, setOf(dayOfWeek)) // 현업에서는 불가능한 -1
                    }
                )

                // This also prunes empty entries from the map itself. It must run before sorting,
                // because first() throws on an empty set. For example, weekly {MON} and week 2
                // {TUE} sort as [(-1, MON), (2, TUE)].
                eachWeekHolidays.values.removeIf { it.dayOfWeek.isEmpty() }
                addAll(eachWeekHolidays.values)
            }.sortedWith(compareBy<RegularHolidayUiModel>({ it.week }, { it.dayOfWeek.first().code }))
    }
}
