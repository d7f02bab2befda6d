/*
 * Collects the name, required flag, min and max selection counts and option list for a new option
 * group across two steps, then hands them to the add use case. The UI edits state through the
 * setter methods and observes the read-only flows. moveToNextStep first checks the name at INFO
 * and moves to OPTION. At OPTION it checks that at least one option exists and then submits.
 * Rejections, progress and the outcome go out as one-off events on a shared flow.
 */
package com.ralrarix.menu.option.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.option.AddOptionGroupUseCase
import com.ralrarix.ui.model.ui.option.OptionUiModel
import com.ralrarix.ui.model.ui.option.toModel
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
class AddOptionGroupViewModel @Inject constructor(
    private val addOptionGroupUseCase: AddOptionGroupUseCase
) : ViewModel() {

    /**
     * The list is always replaced with a new one and never changed in place, so each edit is a new
     * value that collectors of options receive.
     */
    private val _options: MutableStateFlow<List<OptionUiModel>> = MutableStateFlow(listOf())
    val options: StateFlow<List<OptionUiModel>> = _options.asStateFlow()

    private val _name: MutableStateFlow<String> = MutableStateFlow("")
    val name = _name.asStateFlow()

    private val _isEssential: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isEssential: StateFlow<Boolean> = _isEssential.asStateFlow()

    private val _minSelected: MutableStateFlow<Int> = MutableStateFlow(1)
    val minSelected = _minSelected.asStateFlow()

    private val _maxSelected: MutableStateFlow<Int> = MutableStateFlow(1)
    val maxSelected = _maxSelected.asStateFlow()

    val totalStep: Int = AddOptionGroupStep.entries.size

    private val _currentStep: MutableStateFlow<AddOptionGroupStep> =
        MutableStateFlow(AddOptionGroupStep.INFO)
    internal val currentStep: StateFlow<AddOptionGroupStep> = _currentStep.asStateFlow()

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _addOptionGroupUiEvent: MutableSharedFlow<AddOptionGroupUiEvent> =
        MutableSharedFlow()
    internal val addOptionGroupUiEvent: SharedFlow<AddOptionGroupUiEvent> =
        _addOptionGroupUiEvent.asSharedFlow()

    fun addOption(optionName: String, price: Int) {
        // The new option is appended at the end, and duplicate names or prices are accepted.
        val newOptions = _options.value + OptionUiModel(name = optionName, optionPrice = price)
        _options.value = newOptions

        // The counts are reset only when the first option arrives: a required group gets min 1 and
        // max 1, and an optional one gets min 0 and max 1.
        if (options.value.size == 1) {
            _maxSelected.value = 1 // 옵션이 하나 추가됨으로써, 디폴트를 1로 해줌
            if (isEssential.value == true) _minSelected.value = 1 // 필수 옵션일 경우 옵션 선택시 기본적으로 한 개 이상 선택 가능함.
            else _minSelected.value = 0
        }
    }

    /**
     * A null index does nothing, and an index outside the list removes nothing, though the counts
     * are still clamped.
     */
    fun removeOption(optionIndex: Int?) {
        if (optionIndex != null) {
            val newOptions =
                _options.value.filterIndexed { index, _ -> index != optionIndex }
            _options.value = newOptions

            // Both counts are clamped to the remaining size. With 3 options, min 2 and max 3,
            // removing one gives max 2 and min 2, and removing the last option makes both 0.
            if (maxSelected.value > options.value.size) {
                _maxSelected.value = options.value.size
            }
            if (minSelected.value > options.value.size) {
                _minSelected.value = options.value.size
            }
        }
    }

    /**
     * copy keeps the option's other fields. A null or out-of-range index leaves every option
     * unchanged.
     */
    fun modifyOption(optionName: String, price: Int, optionIndex: Int?) {
        if (optionIndex != null) {
            val newOptions =
                _options.value.mapIndexed { index, option ->
                    if (index == optionIndex) {
                        option.copy(name = optionName, optionPrice = price)
                    } else option
                }

            _options.value = newOptions
        }
    }

    /**
     * Whether the current name can be submitted: a blank name is refused at the INFO step.
     */
    fun validation(): Boolean = name.value.isNotBlank()

    fun changeName(name: String) {
        _name.value = name
    }

    fun changeIsEssential(isEssential: Boolean) {
        _isEssential.value = isEssential

        // Toggling the flag overwrites any minimum chosen earlier and leaves the maximum alone.
        if (isEssential == true) _minSelected.value = 1
        else _minSelected.value = 0
    }

    fun setMinSelectedCount(minSelected: Int) {
        // This runs in a coroutine because emit suspends.
        viewModelScope.launch {
            // Example: with max 2, asking for min 3 emits SetMinSelectedOverMax and min stays as
            // it was.
            if (minSelected > maxSelected.value) {
                _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.SetMinSelectedOverMax)
            } else {
                _minSelected.value = minSelected
            }
        }
    }

    fun setMaxSelectedCount(maxSelected: Int) {
        viewModelScope.launch {
            // This mirrors setMinSelectedCount: with min 2, asking for max 1 is refused and max is
            // unchanged.
            if (maxSelected < minSelected.value) {
                _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.SetMaxSelectedUnderMin)
            } else {
                _maxSelected.value = maxSelected
            }
        }
    }


    fun moveToNextStep() {
        viewModelScope.launch {
            when (currentStep.value) {
                AddOptionGroupStep.INFO -> {
                    // isBlank also refuses a name made only of whitespace.
                    if (name.value.isBlank()) {
                        _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.NeedOptionGroupName)
                    } else {
                        _currentStep.value = AddOptionGroupStep.OPTION
                    }
                }

                AddOptionGroupStep.OPTION -> {
                    if (options.value.isEmpty()) {
                        _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.NeedAtLeastOneOption)
                    } else {
                        // The last step submits instead of advancing, so currentStep stays OPTION.
                        addOptionGroup()
                    }
                }
            }
        }
    }

    fun moveToBackStep() {
        when (currentStep.value) {
            // Only OPTION has a previous step, and at INFO the call does nothing.
            AddOptionGroupStep.OPTION -> _currentStep.value = AddOptionGroupStep.INFO
            else -> false
        }
    }

    private fun addOptionGroup() {
        viewModelScope.launch {
            // Loading is emitted before the use case runs, and the UI receives it ahead of Success
            // or Fail.
            _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.Loading)

            // The flows are read when this runs, and options are converted with toModel before
            // they are passed on.
            addOptionGroupUseCase(
                name = name.value,
                minSelectedCount = minSelected.value,
                maxSelectedCount = maxSelected.value,
                options = options.value.map { it.toModel() }).apply {
                if (isSuccess) {
                    _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.Success)
                }
                // On failure, Fail carries the exception's toast value.
                exceptionOrNull()?.let { _addOptionGroupUiEvent.emit(AddOptionGroupUiEvent.Fail(it.toast)) }
            }
        }
    }
}
