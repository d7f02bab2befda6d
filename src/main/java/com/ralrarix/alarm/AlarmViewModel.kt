/*
 * Loads alarms through the use case in viewModelScope and exposes them as a StateFlow. Loading,
 * Success and Fail are reported as one-shot events on a SharedFlow. Creating the view model starts
 * a load for MENU_SOLD_OUT, and each later getAlarms call replaces the list when it succeeds.
 */
package com.ralrarix.alarm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.alarm.model.AlarmUiModel
import com.ralrarix.alarm.model.toUiModel
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.model.alarm.AlarmModel
import com.ralrarix.domain.usecase.alarm.GetAlarmsAndReadByKindUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AlarmViewModel @Inject constructor(
    private val getAlarmsAndReadByKindUseCase: GetAlarmsAndReadByKindUseCase,
) : ViewModel() {
	
	/**
	 * Starts empty, so collectors see an empty list until the first load succeeds.
	 */
	private val _alarms = MutableStateFlow<List<AlarmUiModel>>(value = listOf())
	val alarms: StateFlow<List<AlarmUiModel>> = _alarms.asStateFlow()
	
	/**
	 * There is no replay or buffer, so an event emitted while nothing collects (such as during
	 * init) is dropped.
	 */
	private val _alarmUiEvent = MutableSharedFlow<AlarmUiEvent>()
	internal val alarmUiEvent: SharedFlow<AlarmUiEvent> = _alarmUiEvent.asSharedFlow()
	
	
	/**
	 * 알림 목록 가져오기
	 */
	internal fun getAlarms(type: NoticeAlarmType) {
		viewModelScope.launch {
			_alarmUiEvent.emit(value = AlarmUiEvent.Loading)
			
			// The enum's code is what is sent, so MENU_SOLD_OUT sends 1.
			getAlarmsAndReadByKindUseCase(kind = type.code)
				.onSuccess { alarms ->
					_alarms.value = alarms.map(AlarmModel::toUiModel)
					
					// The list is set before Success is emitted, so a collector reacting to
					// Success reads the new list.
					_alarmUiEvent.emit(value = AlarmUiEvent.Success)
				}.onFailure {
					// On failure the previous list stays as it was and only the event reports the
					// error.
					_alarmUiEvent.emit(value = AlarmUiEvent.Fail(message = it.toast))
				}
		}
	}
	
	
	init {
		getAlarms(type = NoticeAlarmType.MENU_SOLD_OUT)
	}
}
