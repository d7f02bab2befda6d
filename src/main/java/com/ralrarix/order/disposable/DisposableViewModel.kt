/*
 * Holds the disposable-menu screen's state: the search date range, the loaded menu list and a
 * stream of one-time events, all driven by changeSearchDate. Setup runs one search for today with
 * no end date. Each later call cancels the running search, publishes the new range, emits Loading,
 * then either replaces the list and emits Success or emits Fail.
 */
package com.ralrarix.order.disposable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.designsystem.model.SearchDateUiModel
import com.ralrarix.domain.usecase.store.GetStoreDisposableMenusUseCase
import com.ralrarix.order.disposable.model.DisposableUiModel
import com.ralrarix.order.disposable.model.toUiModel
import java.time.LocalDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DisposableViewModel @Inject constructor(
    private val getStoreDisposableMenusUseCase: GetStoreDisposableMenusUseCase,
) : ViewModel() {

    private val _searchDate = MutableStateFlow(
        SearchDateUiModel(
            startedDate = LocalDate.now(),
            endedDate = null,
        )
    )
    val searchDate: StateFlow<SearchDateUiModel> = _searchDate.asStateFlow()

    private val _disposableMenus = MutableStateFlow<List<DisposableUiModel>>(value = emptyList())
    val disposableMenus: StateFlow<List<DisposableUiModel>> = _disposableMenus.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is not delivered
     * later.
     */
    private val _uiEvent = MutableSharedFlow<DisposableUiEvent>()
    val uiEvent: SharedFlow<DisposableUiEvent> = _uiEvent.asSharedFlow()

    private var searchJob: Job? = null

    init {
        // Loads the default range (today, no end date) as soon as the ViewModel is created, with
        // no call needed from the UI.
        changeSearchDate(startDate = searchDate.value.startedDate, endDate = searchDate.value.endedDate)
    }

    /**
     * Each call starts its own coroutine and cancels the previous one, so a slower earlier
     * request cannot finish after a newer one.
     */
    fun changeSearchDate(startDate: LocalDate, endDate: LocalDate? = null) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val searchDateUiModel = SearchDateUiModel(
                startedDate = startDate,
                endedDate = endDate,
            )
            // The range is published before the request, so the UI shows the new dates even if the
            // request then fails.
            _searchDate.value = searchDateUiModel

            _uiEvent.emit(DisposableUiEvent.Loading)

            // A single-day search uses the start date as the end date
            val result = getStoreDisposableMenusUseCase(
                startDate = searchDateUiModel.startedDate,
                endDate = searchDateUiModel.endedDate ?: searchDateUiModel.startedDate,
            )

            result.onSuccess {
                _disposableMenus.value = it.map { disposableModel -> disposableModel.toUiModel() }
                _uiEvent.emit(DisposableUiEvent.Success)
            }
            // On failure the previously loaded list stays as it was; only the Fail event is
            // emitted.
            result.onFailure {
                _uiEvent.emit(DisposableUiEvent.Fail)
            }
        }
    }
}
