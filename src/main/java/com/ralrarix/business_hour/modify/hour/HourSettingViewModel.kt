/*
 * Holds the editable list of business hours for one day of the week, both seeded from navigation
 * arguments in the SavedStateHandle. The UI proposes a new or edited time range through
 * setSelectedTime, which runs several validity checks in a fixed order and then an overlap check
 * against the current list. It commits a change only if every check passes, and reports each
 * rejection as a Toast event on a separate event flow. Entries are stored sorted by start time and
 * can also be removed or cleared.
 */
package com.ralrarix.business_hour.modify.hour

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.business_hour.model.hour.BusinessHourUiModel
import com.ralrarix.common.model.DayOfWeekType
import com.ralrarix.ui.model.TimeRange
import com.ralrarix.ui.model.isOverlap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HourSettingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Falls back to SUNDAY when the "dayOfWeek" argument is absent, so every new entry gets that
     * day.
     */
    private val businessHourType: DayOfWeekType =
        savedStateHandle.get<DayOfWeekType>("dayOfWeek") ?: DayOfWeekType.SUNDAY
    private val businessHours =
        savedStateHandle.get<List<BusinessHourUiModel>>("business_hours") ?: emptyList()

    /**
     * Starts from the saved "business_hours" list, or empty if none was passed.
     */
    private val _selectedBusinessHour = MutableStateFlow<List<BusinessHourUiModel>>(businessHours)

    val selectedBusinessHour: StateFlow<List<BusinessHourUiModel>> = _selectedBusinessHour.asStateFlow()

    private val _hourSettingUiEvent = MutableSharedFlow<HourSettingUiEvent>()
    internal val hourSettingUiEvent: SharedFlow<HourSettingUiEvent> = _hourSettingUiEvent.asSharedFlow()

    /**
     * Clears every entry, but only in the in-memory state.
     */
    fun initBusinessHour() {
        _selectedBusinessHour.value = emptyList()
    }

    /**
     * Returns false and emits one toast at the first failing rule, or true after storing the
     * entry. Pass oldTime as null to add an entry, or the existing entry to replace it.
     */
    fun setSelectedTime(
        oldTime: BusinessHourUiModel?,
        newTime: TimeRange
    ): Boolean {
        // A start of 24:xx would begin on the next day.
        if (newTime.start.hour == 24) {
            setErrorToast("하루가 넘는 시간을 시작 시간으로 설정할 수 없습니다.")
            return false
        }

        if (newTime.end.hour == 0 && newTime.end.minute == 0) {
            setErrorToast("종료 시간을 하루 시작 시간으로 설정할 수 없습니다.")
            return false
        }

        // End 24:30 is rejected explicitly, while 24:00 stays a valid closing time.
        if (newTime.end.hour == 24 && newTime.end.minute == 30) {
            setErrorToast("하루가 넘는 시간을 종료 시간으로 설정할 수 없습니다.")
            return false
        }

        if (newTime.start.hour == newTime.end.hour && newTime.start.minute == newTime.end.minute) {
            setErrorToast("시작과 종료를 같은 시간으로 설정할 수 없습니다.")
            return false
        }

        // For example, a start of 18:00 and an end of 09:00 ends here.
        if (newTime.start > newTime.end) {
            setErrorToast("종료 시간을 시작 시간보다 빠르게 설정할 수 없습니다.")
            return false
        }

        // Reusing oldTime's identifier keeps an edited entry tied to its stored record; a new
        // entry gets null.
        val newBusinessHour = BusinessHourUiModel(
            identifier = oldTime?.identifier,
            dayOfWeek = businessHourType,
            timeRange = TimeRange(newTime.start, newTime.end)
        )

        if (checkIsTimeAlreadyIn(oldTime?.timeRange, newTime)) {
            setErrorToast("이미 설정된 영업 시간과 겹치는 시간이 있습니다.")
            return false
        }

        // Replace the edited entry (if any) and keep the list ordered by start time
        _selectedBusinessHour.update {
            ((if (oldTime == null) it else (it - oldTime)) + newBusinessHour)
                .sortedBy { time -> time.timeRange.start }
        }
        return true
    }

    /**
     * Emits from a coroutine because emit suspends; with no replay, a toast sent while nothing
     * collects is lost.
     */
    private fun setErrorToast(message: String) {
        viewModelScope.launch {
            _hourSettingUiEvent.emit(
                HourSettingUiEvent.Toast(message = message)
            )
        }
    }

    fun removeBusinessHour(oldTime: BusinessHourUiModel) {
        _selectedBusinessHour.update {
            (it - oldTime)
        }
    }

    /**
     * Skips entries whose range equals oldTimeRange so an edit is not compared with itself. For
     * example, editing 09:00–12:00 to 10:00–13:00 passes, while adding 11:00–14:00 beside it
     * fails.
     */
    private fun checkIsTimeAlreadyIn(
        oldTimeRange: TimeRange?,
        time: TimeRange
    ): Boolean {
        if (selectedBusinessHour.value.isEmpty()) return false
        selectedBusinessHour.value.forEach {
            if (it.timeRange != oldTimeRange) {
                if (time isOverlap it.timeRange) {
                    return true
                }
            }
        }
        return false
    }

    fun saveBusinessHour() {
    }

    fun getBusinessHourType(): DayOfWeekType {
        return businessHourType
    }
}
