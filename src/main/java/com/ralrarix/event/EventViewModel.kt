/*
 * Exposes the event host status to the UI. refreshEventHostType runs the use case in
 * viewModelScope and, on success, maps the result into the read-only eventHostStatus flow.
 */
package com.ralrarix.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.event.GetEventHostStatusUseCase
import com.ralrarix.event.model.EventStatusUiModel
import com.ralrarix.event.model.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EventViewModel @Inject constructor(
    private val getEventHostStatusUseCase: GetEventHostStatusUseCase,
) : ViewModel() {

    /**
     * This stays null until the first successful refresh, so collectors must handle a missing
     * status.
     */
    private val _eventHostStatus = MutableStateFlow<EventStatusUiModel?>(null)
    val eventHostStatus: StateFlow<EventStatusUiModel?> = _eventHostStatus.asStateFlow()

    fun refreshEventHostType() {
        viewModelScope.launch {
            // Only success updates the state, so a failure leaves the last published value in
            // place.
            getEventHostStatusUseCase().onSuccess {
                _eventHostStatus.value = it.toUiModel()
            }
        }
    }
}
