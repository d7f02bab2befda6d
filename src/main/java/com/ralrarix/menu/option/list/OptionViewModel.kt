/*
 * Loads option groups for display and reports progress through state flows. The constructor checks
 * once whether options may be modified. getOptionGroups then launches a coroutine that posts
 * Loading. On success it maps the use case's groups into UI models and posts success. On failure
 * it either hides the header button for a duplicate code or posts a failure event with messages.
 * Observers read optionGroups, isShowHeaderButton and optionUiEvent; optionGroups stays null until
 * the first successful load.
 */
package com.ralrarix.menu.option.list

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.IsDuplicatedCodeException
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.option.OptionGroupsWithOptionUseCase
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.toUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OptionViewModel @Inject constructor(
    private val getOptionGroupsWithOptionUseCase: OptionGroupsWithOptionUseCase,
    private val checkIsAbleModifyMenuUseCase: CheckIsAbleModifyMenuUseCase
) : ViewModel() {

    /**
     * Null means nothing loaded yet; a failed reload leaves the previous list in place.
     */
    private val _optionGroups: MutableStateFlow<List<OptionGroupUiModel>?> = MutableStateFlow(null)
    val optionGroups: StateFlow<List<OptionGroupUiModel>?> = _optionGroups.asStateFlow()

    private val _isShowHeaderButton = MutableStateFlow(value = true)
    val isShowHeaderButton: StateFlow<Boolean> = _isShowHeaderButton.asStateFlow()

    /**
     * A StateFlow keeps only the latest value and skips an emit equal to the current one, so a
     * repeated object event does not notify collectors again.
     */
    private val _optionUiEvent: MutableStateFlow<OptionUiEvent> = MutableStateFlow(OptionUiEvent.UnInitialized)
    val optionUiEvent: StateFlow<OptionUiEvent> = _optionUiEvent.asStateFlow()

    var isAbleModifyOption: Boolean
        private set

    init {
        // A failed check is treated as "not modifiable"
        isAbleModifyOption = checkIsAbleModifyMenuUseCase()
            .let { result -> if (result.isFailure) false else result.getOrThrow() }
    }

    fun getOptionGroups() {
        viewModelScope.launch {
            _optionUiEvent.emit(OptionUiEvent.Loading)

            getOptionGroupsWithOptionUseCase
                .invoke()
                .also { result ->
                    if (result.isSuccess) {
                        // getOrThrow cannot throw here because the success case was just checked.
                        result.getOrThrow()
                            .map { it.toUiModel() }
                            .run { _optionGroups.value = this }
                        _optionUiEvent.emit(OptionUiEvent.SuccessGetOptionGroup)
                    }
                }
                .onFailure { exception ->
                    if (exception is IsDuplicatedCodeException) {
                        // Once false, this stays false, since nothing in this class sets it back
                        // to true.
                        _isShowHeaderButton.run { value = false }
                        _optionUiEvent.emit(OptionUiEvent.IsDuplicateCode)
                    } else {
                        _optionUiEvent.emit(
                            OptionUiEvent.FailGetOptionGroup(
                                message = "옵션 정보를 가져오는 도중 문제가 발생하였습니다.",
                                throwableMessage = exception.toast
                            )
                        )
                    }
                }
        }
    }

}
