/*
 * Holds option groups fetched from the use case and a map from group code to selected option
 * codes, which starts from the "optionGroups" saved-state argument, and combines the two into the
 * checked-state list the screen shows. Fetching runs at init and on each fetchOptionGroups call,
 * emitting Loading and then a success or failure event. The check methods only replace the
 * selection map, and the combined flow then recomputes isChecked. getSelectedOptions reads the
 * combined flow's current value, so it sees selection changes only while that flow is collected.
 */
package com.ralrarix.menu.common.option.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.domain.usecase.menu.GetOptionGroupExceptionEventUseCase
import com.ralrarix.ui.model.ui.SerializableContainer
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.getOptionsCode
import com.ralrarix.ui.model.ui.option.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AddOptionsOfMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOptionGroupExceptionEventUseCase: GetOptionGroupExceptionEventUseCase,
) : ViewModel() {

    /**
     * Maps each passed-in group code to its option codes; a missing argument gives an empty map,
     * so nothing starts selected.
     */
    private val originalOptionCodes = savedStateHandle
        .get<SerializableContainer<OptionGroupUiModel>>("optionGroups")?.data?.associate { it.optionGroupCode to it.getOptionsCode() }.orEmpty()

    private val _optionGroups = MutableStateFlow<List<OptionGroupUiModel>>(emptyList())
    /**
     * A group with no key here passes through optionGroups untouched, keeping the isChecked values
     * it was fetched with.
     */
    private val selectedOptionCodes = MutableStateFlow(originalOptionCodes)

    // Marks each option as checked according to the currently selected codes of its group
    val optionGroups: StateFlow<List<OptionGroupUiModel>> = combine(_optionGroups, selectedOptionCodes) { optionGroups, selectedOptionCodes ->
        optionGroups.map { optionGroup ->
            selectedOptionCodes[optionGroup.optionGroupCode]?.let { codes ->
                optionGroup.copy(options = optionGroup.options?.map { option -> option.copy(isChecked = codes.contains(option.code)) })
            } ?: optionGroup
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000), emptyList())

    /**
     * With no replay, an event emitted while nothing collects, such as the Loading from init, is
     * lost.
     */
    private val _uiEvent = MutableSharedFlow<AddOptionsUiEvent>()
    val uiEvent: SharedFlow<AddOptionsUiEvent> = _uiEvent.asSharedFlow()

    init {
        fetchOptionGroups()
    }

    fun fetchOptionGroups() {
        viewModelScope.launch {
            _uiEvent.emit(AddOptionsUiEvent.Loading)
            getOptionGroupExceptionEventUseCase().onSuccess { optionGroups ->
                _optionGroups.value = optionGroups.map { it.toUiModel() }
                _uiEvent.emit(AddOptionsUiEvent.SuccessGetOptionGroups)
            }.onFailure {
                _uiEvent.emit(AddOptionsUiEvent.FailGetOptionGroups)
            }
        }
    }

    /**
     * Unchecking removes the group's key; checking sets it to every option code of the group,
     * whether or not the key already existed.
     */
    fun checkOrNotOptionGroup(optionGroup: OptionGroupUiModel, isChecked: Boolean) {
        selectedOptionCodes.value = selectedOptionCodes.value.run {
            when {
                !isChecked -> filterNot { it.key == optionGroup.optionGroupCode }
                get(optionGroup.optionGroupCode) == null -> plus(optionGroup.optionGroupCode to optionGroup.getOptionsCode())
                else -> mapValues { if (it.key == optionGroup.optionGroupCode) optionGroup.getOptionsCode() else it.value }
            }
        }
    }

    /**
     * Checking an option of a group with no key creates the key with just that code, and
     * unchecking there changes nothing. Unchecking a group's last option keeps the key with an
     * empty list, so {"G": ["a"]} becomes {"G": []}.
     */
    fun checkOrNotOption(optionGroupCode: String, optionCode: String, isChecked: Boolean) {
        selectedOptionCodes.value = selectedOptionCodes.value.run {
            when {
                get(optionGroupCode) == null -> if (isChecked) plus(optionGroupCode to listOf(optionCode)) else this
                else -> mapValues {
                    if (it.key == optionGroupCode) {
                        if (isChecked) it.value.plus(optionCode) else it.value.minus(optionCode)
                    } else {
                        it.value
                    }
                }
            }
        }
    }

    /**
     * Keeps only checked options and drops groups whose options are null or none checked; any
     * exception gives an empty list.
     */
    fun getSelectedOptions(): List<OptionGroupUiModel> = try {
        optionGroups.value.mapNotNull { group -> group.options?.filter { it.isChecked }.run { if (isNullOrEmpty()) null else group.copy(options = this) } }
    } catch (_: Exception) {
        emptyList()
    }
}
