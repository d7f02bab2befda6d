/*
 * Holds the option groups being edited for one menu and sends their option codes to the use case
 * on request. The menu and the starting groups are read once from saved state under "menu" and
 * "options". The starting list seeds the editable flow and stays fixed as the baseline.
 * setOptionGroups and removeOptionGroup change only the flow, and changeOptionsOfMenu compares it
 * with the baseline before saving and reports the outcome as one-shot events.
 */
package com.ralrarix.menu.menu.modify.options

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.checkIsSame
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.menu.ModifyOptionsOfMenuUseCase
import com.ralrarix.ui.model.ui.SerializableContainer
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toModel
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.getOptionsCode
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
class ModifyOptionsOfMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val modifyOptionsOfMenuUseCase: ModifyOptionsOfMenuUseCase
) : ViewModel() {

    /**
     * Null when no "menu" entry was saved; changeOptionsOfMenu then returns without emitting any
     * event.
     */
    private val menu: DetailMenuUiModel? = savedStateHandle["menu"]
    /**
     * Baseline for change detection; a missing "options" entry gives an empty list rather than
     * null.
     */
    private val originalOptionGroups: List<OptionGroupUiModel> =
        savedStateHandle.get<SerializableContainer<OptionGroupUiModel>>("options")?.data
            .orEmpty()

    private val _optionGroups = MutableStateFlow<List<OptionGroupUiModel>>(originalOptionGroups)
    val optionGroups: StateFlow<List<OptionGroupUiModel>> = _optionGroups.asStateFlow()

    /**
     * No replay, so an event emitted while nothing is collecting is lost.
     */
    private val _uiEvent = MutableSharedFlow<ModifyOptionsUiEvent>()
    val uiEvent: SharedFlow<ModifyOptionsUiEvent> = _uiEvent.asSharedFlow()

    fun setOptionGroups(optionGroups: List<OptionGroupUiModel>) {
        _optionGroups.value = optionGroups
    }

    fun removeOptionGroup(optionGroup: OptionGroupUiModel) {
        // Drops every group whose id matches, so all groups sharing that id are removed together.
        _optionGroups.value = optionGroups.value.filter { it.id != optionGroup.id }
    }

    fun changeOptionsOfMenu() {
        viewModelScope.launch {
            if (menu == null) return@launch
            val changedOptionsCode = optionGroups.value.getOptionsCode()

            // Only option codes are compared, so edits that leave the codes the same count as no
            // change and never reach the use case.
            if (changedOptionsCode.checkIsSame(originalOptionGroups.getOptionsCode()) { it }) {
                _uiEvent.emit(ModifyOptionsUiEvent.NothingIsChanged)
                return@launch
            }

            val result = modifyOptionsOfMenuUseCase(
                menuStateType = menu.status,
                menu = menu.toModel(),
                options = changedOptionsCode
            )

            if (result.isSuccess) _uiEvent.emit(ModifyOptionsUiEvent.SuccessModifyOption)
            result.exceptionOrNull()?.let { e ->
                _uiEvent.emit(ModifyOptionsUiEvent.FailModifyOption(e.toast))
            }
        }
    }
}
