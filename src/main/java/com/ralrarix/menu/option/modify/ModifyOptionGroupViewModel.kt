/*
 * Loads one option group by a code taken from saved navigation state and exposes the group and its
 * options as state flows. It also lets the screen toggle an option's sold-out and hidden flags, or
 * delete the whole group. Load, change and delete results go out as one-shot events on two shared
 * flows: one for the group and one for option state. The modify permission comes from a use case
 * check and is then narrowed by each successful load. After loading, the group's status is
 * recomputed, so a normal group holding franchise or custom options is shown as being in a
 * template menu.
 */
package com.ralrarix.menu.option.modify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.usecase.option.DeleteOptionGroupUseCase
import com.ralrarix.domain.usecase.option.GetOptionGroupByCodeUseCase
import com.ralrarix.domain.usecase.option.PutOptionUseCase
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.OptionUiModel
import com.ralrarix.ui.model.ui.option.toModel
import com.ralrarix.ui.model.ui.option.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ModifyOptionGroupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkIsAbleModifyMenuUseCase: CheckIsAbleModifyMenuUseCase,
    private val getOptionGroupByCodeUseCase: GetOptionGroupByCodeUseCase,
    private val putOptionUseCase: PutOptionUseCase,
    private val deleteOptionGroupUseCase: DeleteOptionGroupUseCase
) : ViewModel() {
    /**
     * When this key is absent, the code is null and fetchOptionGroup does nothing: no Loading
     * event is emitted and every flow keeps its empty default.
     */
    private val optionGroupCode: String? = savedStateHandle["optionGroupCode"]

    private val _optionGroup = MutableStateFlow<OptionGroupUiModel?>(null)
    val optionGroup = _optionGroup.asStateFlow()

    private val _options = MutableStateFlow<List<OptionUiModel>>(emptyList())
    val options = _options.asStateFlow()

    private val _optionGroupUiEvent = MutableSharedFlow<ModifyOptionGroupUiEvent>()
    val optionGroupUiEvent = _optionGroupUiEvent.asSharedFlow()

    /**
     * If the check fails, modification is allowed by default.
     */
    private val _isAbleModifyOption = MutableStateFlow(checkIsAbleModifyMenuUseCase().getOrElse { true })
    val isAbleModifyOption = _isAbleModifyOption.asStateFlow()

    private val _optionUiEvent = MutableSharedFlow<ModifyOptionStateUiEvent>()
    val optionUiEvent = _optionUiEvent.asSharedFlow()

    init {
        fetchOptionGroup()
    }

    fun fetchOptionGroup() {
        viewModelScope.launch {
            optionGroupCode?.let {
                _optionGroupUiEvent.emit(ModifyOptionGroupUiEvent.Loading)
                getOptionGroupByCodeUseCase(it).onSuccess { optionGroupModel ->
                    _isAbleModifyOption.value = _isAbleModifyOption.value.and(optionGroupModel.priority >= 0)
                    val uiModel = optionGroupModel.toUiModel()
                    // The status stored here is the recomputed one, not the status returned by the
                    // use case.
                    _optionGroup.value = uiModel.copy(status = getOptionGroupStateWithOption(uiModel))
                    // Options are held apart from the group because changeOptionState updates only
                    // this list. The group's own options copy goes stale, so deleteOptionGroup
                    // reads ids from here.
                    _options.value = uiModel.options.orEmpty()
                    _optionGroupUiEvent.emit(ModifyOptionGroupUiEvent.Success.GetOptionGroup)
                }.onFailure {
                    _optionGroupUiEvent.emit(ModifyOptionGroupUiEvent.Fail.GetOptionGroup)
                }
            }
        }
    }

    // A normal group that contains franchise or custom options is treated as part of a template menu.
    private fun getOptionGroupStateWithOption(optionGroup: OptionGroupUiModel): MenuStateType {
        // Example: with status NORMAL and options [NORMAL, CUSTOM], the second option returns
        // IS_IN_TEMPLATE_MENU. A null options list leaves NORMAL, and any non-NORMAL status is
        // returned unchanged.
        var result = optionGroup.status

        if (result == MenuStateType.NORMAL) {
            optionGroup.options?.forEach {
                if (it.status == MenuStateType.FRANCHISE || it.status == MenuStateType.CUSTOM) {
                    result = MenuStateType.IS_IN_TEMPLATE_MENU
                    return result
                }
            }

            result = MenuStateType.NORMAL
        }
        return result
    }

    fun changeOptionState(
        option: OptionUiModel,
        isSoldOut: Boolean,
        isHide: Boolean
    ) {
        viewModelScope.launch {
            // Sold out is sent as quantity 0 and available as -1. The other fields of the option
            // are kept as they are.
            val changeOption = option.copy(
                isHide = isHide,
                quantity = if (isSoldOut) 0 else -1
            )

            putOptionUseCase(changeOption.toModel()).onSuccess {
                // The local list changes only after the server accepts the change, replacing the
                // entry with the same id. On failure the list stays untouched.
                _options.value = _options.value
                    .map { if (it.id == changeOption.id) changeOption else it }
                _optionUiEvent.emit(ModifyOptionStateUiEvent.Success(isSoldOut, isHide))
            }.onFailure {
                // The failure event carries the option's previous flags, so the UI can put its
                // toggles back.
                _optionUiEvent.emit(
                    ModifyOptionStateUiEvent.Fail(
                        message = it.toast,
                        isSoldOut = option.isSoldOut,
                        isHide = option.isHide
                    )
                )
            }
        }
    }

    fun deleteOptionGroup() {
        viewModelScope.launch {
            // Deletion is skipped without any event if no group is loaded or it lacks a status or
            // id. Options without an id are left out of the id list.
            val optionGroupStatus = optionGroup.value?.status ?: return@launch
            val optionGroupId = optionGroup.value?.id ?: return@launch
            val optionIds = options.value.mapNotNull { it.id }
            deleteOptionGroupUseCase(optionGroupStatus, optionGroupId, optionIds).onSuccess {
                _optionGroupUiEvent.emit(ModifyOptionGroupUiEvent.Success.DeleteOptionGroup(optionGroupStatus, it))
            }.onFailure {
                _optionGroupUiEvent.emit(ModifyOptionGroupUiEvent.Fail.DeleteOptionGroup(optionGroupStatus, it.toast))
            }
        }
    }
}
