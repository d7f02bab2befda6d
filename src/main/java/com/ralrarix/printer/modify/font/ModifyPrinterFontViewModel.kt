/*
 * Holds the font chosen per print section and one host status, reading and writing both through
 * injected use cases and exposing them as state flows. Creation starts two parallel loads with no
 * order between them. State changes only after a use case succeeds. Failures of the font load,
 * font save and status save go out as one-shot ModifyPrinterFontUiEvent values.
 */
package com.ralrarix.printer.modify.font

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.event.EventHostStatusType
import com.ralrarix.common.model.printer.PrintFontType
import com.ralrarix.common.model.printer.PrintSectionType
import com.ralrarix.domain.usecase.event.GetEventHostStatusUseCase
import com.ralrarix.domain.usecase.event.PutEventHostStatusUseCase
import com.ralrarix.domain.usecase.printer.GetPrinterFontUseCase
import com.ralrarix.domain.usecase.printer.PutPrinterFontUseCase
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
class ModifyPrinterFontViewModel @Inject constructor(
    private val putPrinterFontUseCase: PutPrinterFontUseCase,
    getPrinterFontUseCase: GetPrinterFontUseCase,
    private val getEventHostStatusUseCase: GetEventHostStatusUseCase,
    private val putEventHostStatusUseCase: PutEventHostStatusUseCase,
) : ViewModel() {

    /** 섹션별 선택 폰트 */
    private val _printerFontSettings = MutableStateFlow<Map<PrintSectionType, PrintFontType>>(emptyMap())
    /**
     * Empty until the init load succeeds; each successful save replaces the whole map.
     */
    val printerFontSettings: StateFlow<Map<PrintSectionType, PrintFontType>> = _printerFontSettings.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _modifyPrinterFontUiEvent = MutableSharedFlow<ModifyPrinterFontUiEvent>()
    val modifyPrinterFontUiEvent: SharedFlow<ModifyPrinterFontUiEvent> = _modifyPrinterFontUiEvent.asSharedFlow()

    /**
     * Stays WAITING until the init status load succeeds.
     */
    private val _currentEventHostStatus = MutableStateFlow(EventHostStatusType.WAITING)
    val currentEventHostStatus: StateFlow<EventHostStatusType> = _currentEventHostStatus.asStateFlow()

    init {
        viewModelScope.launch {
            getPrinterFontUseCase()
                .onSuccess {
                    _printerFontSettings.value = it
                }.onFailure {
                    // A null exception message is sent as an empty string.
                    _modifyPrinterFontUiEvent.emit(ModifyPrinterFontUiEvent.FailGetPrinterFont(it.message.orEmpty()))
                }
        }

        // Runs alongside the font load; neither waits for the other.
        getEventHostStatus()
    }

    /** 설정 변경 */
    fun setSetting(settingType: PrintSectionType, fontStyle: PrintFontType) {
        viewModelScope.launch {
            // No local merge: on success the map becomes exactly the map this use case returns.
            putPrinterFontUseCase(settingType, fontStyle)
                .onSuccess {
                    _printerFontSettings.value = it
                }.onFailure {
                    _modifyPrinterFontUiEvent.emit(ModifyPrinterFontUiEvent.FailPutPrinterFont(it.message.orEmpty()))
                }
        }
    }

    private fun getEventHostStatus() {
        viewModelScope.launch {
            getEventHostStatusUseCase()
                .onSuccess {
                    // Only ticketInApp is kept; a failed load leaves the status unchanged and
                    // emits no event.
                    _currentEventHostStatus.value = it.ticketInApp
                }
        }
    }

    /**
     * State takes the requested status only after the save succeeds; on failure it keeps the
     * previous value.
     */
    fun changeReceiptCouponPrintButtonVisibility(status: EventHostStatusType) {
        viewModelScope.launch {
            putEventHostStatusUseCase(status)
                .onSuccess { _currentEventHostStatus.value = status }
                .onFailure { _modifyPrinterFontUiEvent.emit(ModifyPrinterFontUiEvent.FailPutEventHostStatus(it.toast)) }
        }
    }
}
