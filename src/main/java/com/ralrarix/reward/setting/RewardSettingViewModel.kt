/*
 * Holds the editable display setting and saves it. The setting is read once at construction from
 * the second-display use case. changeSecondDisplay replaces it in a StateFlow. saveDisplaySetting
 * converts the current value, stores it, and reports success or failure on a shared event flow
 * that the activity collects.
 */
package com.ralrarix.reward.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.setting.GetSecondDisplaySettingUseCase
import com.ralrarix.domain.usecase.setting.PutDisplaySettingUseCase
import com.ralrarix.reward.model.DisplaySettingUiModel
import com.ralrarix.reward.model.toModel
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
class RewardSettingViewModel @Inject constructor(
    getSecondDisplaySettingUseCase: GetSecondDisplaySettingUseCase,
    private val putDisplaySettingUseCase: PutDisplaySettingUseCase,
) : ViewModel() {

    /**
     * The use case runs synchronously during construction, so a value exists before the screen
     * collects, and a failed result gives DisplaySettingUiModel(null).
     */
    private val _displaySetting = MutableStateFlow<DisplaySettingUiModel>(DisplaySettingUiModel(getSecondDisplaySettingUseCase().getOrNull()))
    val displaySetting: StateFlow<DisplaySettingUiModel> = _displaySetting.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped and never shown
     * later.
     */
    private val _uiEvent = MutableSharedFlow<RewardSettingUiEvent>()
    internal val uiEvent: SharedFlow<RewardSettingUiEvent> = _uiEvent.asSharedFlow()

    fun changeSecondDisplay(secondDisplayId: Int?) {
        // copy(secondDisplayId) sets the first constructor property and keeps the others from the
        // current value.
        _displaySetting.value = displaySetting.value.copy(secondDisplayId)
    }

    fun saveDisplaySetting() {
        // Each call starts its own coroutine in viewModelScope, so repeated taps run overlapping
        // saves, and all of them are cancelled when the view model is cleared.
        viewModelScope.launch {
            putDisplaySettingUseCase(displaySetting.value.toModel())
                .onSuccess { _uiEvent.emit(RewardSettingUiEvent.Success.SaveDisplaySetting) }
                .onFailure { _uiEvent.emit(RewardSettingUiEvent.Fail.SaveDisplaySetting(it.toast)) }
        }
    }
}
