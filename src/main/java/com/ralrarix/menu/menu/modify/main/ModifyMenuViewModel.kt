/*
 * Loads a menu and its option groups using a code taken from the saved navigation state, and
 * exposes them as StateFlows along with the category name and the locally stored store. It can
 * also delete the loaded menu. Each load or delete runs in viewModelScope and sends Loading, then
 * one Success or Fail event on a shared flow. Deletion uses the id of the loaded menu, so it acts
 * only after a load has succeeded.
 */
package com.ralrarix.menu.menu.modify.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.menu.DeleteMenuUseCase
import com.ralrarix.domain.usecase.menu.GetMenuWithOptionGroupUseCase
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.model.ui.toUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toUiModel
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.toUiModel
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
class ModifyMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMenuWithOptionGroupUseCase: GetMenuWithOptionGroupUseCase,
    private val deleteMenuUseCase: DeleteMenuUseCase,
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase,
    private val checkIsAbleModifyMenuUseCase: CheckIsAbleModifyMenuUseCase,
) : ViewModel() {
    /**
     * Read once; when absent, getMenuWithOptionGroup returns before emitting any event, so menu
     * stays null.
     */
    private val menuCode = savedStateHandle.get<String>("menuCode")

    /**
     * Starts from the "categoryName" argument, or empty when missing; changeCategoryInfo
     * overwrites it.
     */
    private val _categoryName = MutableStateFlow(savedStateHandle.get<String>("categoryName") ?: "")
    val categoryName: StateFlow<String> = _categoryName.asStateFlow()

    private val _menu = MutableStateFlow<DetailMenuUiModel?>(null)
    val menu: StateFlow<DetailMenuUiModel?> = _menu.asStateFlow()

    private val _optionGroups = MutableStateFlow(listOf<OptionGroupUiModel>())
    val optionGroups: StateFlow<List<OptionGroupUiModel>> = _optionGroups.asStateFlow()

    /**
     * Without replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _modifyMenuUiEvent = MutableSharedFlow<ModifyMenuUiEvent>()
    val modifyMenuUiEvent: SharedFlow<ModifyMenuUiEvent> = _modifyMenuUiEvent.asSharedFlow()

    /**
     * Evaluated once, synchronously at construction; a failed check yields true.
     */
    val isAbleModifyMenu = checkIsAbleModifyMenuUseCase()
        .getOrDefault(true)

    private val _store = MutableStateFlow<StoreUiModel?>(null)
    val store: StateFlow<StoreUiModel?> = _store.asStateFlow()

    /**
     * The menu load and the store load run in separate coroutines, so either may finish first; a
     * failed store load leaves store null and sends no event.
     */
    init {
        getMenuWithOptionGroup()

        viewModelScope.launch {
            getStoreFromLocalUseCase()
                .onSuccess { store ->
                    _store.value = store.toUiModel()
                }
        }
    }

    fun getMenuWithOptionGroup() {
        viewModelScope.launch {
            menuCode ?: return@launch

            _modifyMenuUiEvent.emit(ModifyMenuUiEvent.Loading)

            getMenuWithOptionGroupUseCase(menuCode)
                .onSuccess {
                    // Both StateFlows are set before Success is emitted, so a collector reacting
                    // to Success reads the new values.
                    _menu.value = it.menu.toUiModel()
                    _optionGroups.value = it.options.map { optionGroup ->
                        optionGroup.toUiModel()
                    }

                    _modifyMenuUiEvent.emit(ModifyMenuUiEvent.Success.GetMenuWithOptionGroups)
                }
                .onFailure {
                    // The message joins fixed text with the throwable's toast text.
                    _modifyMenuUiEvent.emit(
                        ModifyMenuUiEvent.Fail.GetMenuWithOptionGroups("메뉴 정보를 불러오는 도중 문제가 발생하였습니다. ${it.toast}")
                    )
                }
        }
    }

    fun deleteMenu() {
        viewModelScope.launch {
            // Before a successful load, this returns silently without emitting Loading.
            val menuId = menu.value?.id ?: return@launch

            _modifyMenuUiEvent.emit(ModifyMenuUiEvent.Loading)

            deleteMenuUseCase(menuId)
                .onSuccess {
                    _modifyMenuUiEvent.emit(ModifyMenuUiEvent.Success.DeleteMenu)
                }
                .onFailure {
                    // Passes the raw throwable so the UI builds its own message.
                    _modifyMenuUiEvent.emit(ModifyMenuUiEvent.Fail.DeleteMenu(it))
                }
        }
    }

    /**
     * Sets the name immediately, then reloads with the same menuCode, which emits a fresh Loading
     * and result pair.
     */
    fun changeCategoryInfo(categoryName: String, categoryCode: String) {
        _categoryName.value = categoryName

        getMenuWithOptionGroup()
    }
}
