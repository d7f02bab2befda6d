/*
 * Backs a screen that creates, edits or deletes a menu category, taking the existing category from
 * saved state when there is one. Name and description are held as editable state flows seeded from
 * that category and are read by the three actions. Each action runs in the view model scope,
 * checks its inputs and emits Loading before calling its use case. It then reports success or
 * failure as a one-off UI event on a shared flow.
 */
package com.ralrarix.menu.category.modify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.usecase.menu.AddMenuCategoryUseCase
import com.ralrarix.domain.usecase.menu.DeleteMenuCategoryUseCase
import com.ralrarix.domain.usecase.menu.ModifyMenuCategoryUseCase
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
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
class ModifyMenuCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addMenuCategoryUseCase: AddMenuCategoryUseCase,
    private val modifyMenuCategoryUseCase: ModifyMenuCategoryUseCase,
    private val deleteMenuCategoryUseCase: DeleteMenuCategoryUseCase,
) : ViewModel() {

    /**
     * When no category is saved under "category", name and description start empty, menuStateType
     * resolves to NONE, and the modify and delete actions return without emitting anything.
     */
    private val category: DetailCategoryUiModel? = savedStateHandle.get<DetailCategoryUiModel>("category")
    private val menus: List<DetailMenuUiModel>? = category?.menus
    private val menuIds = menus?.map { it.id }

    // A normal category that holds franchise or custom menus is treated as part of a template menu
    val menuStateType: MenuStateType = run {
        // For example, a NORMAL category with one CUSTOM menu gives IS_IN_TEMPLATE_MENU. A NORMAL
        // category whose menus are empty or null gives NORMAL, because any() is false on an empty
        // list and a null result fails the == true check.
        when (val maybeMenuStateType = category?.status) {
            MenuStateType.NORMAL -> {
                val isInMenuTemplate = menus?.any { it.status == MenuStateType.FRANCHISE || it.status == MenuStateType.CUSTOM } == true
                if (isInMenuTemplate) MenuStateType.IS_IN_TEMPLATE_MENU else MenuStateType.NORMAL
            }

            MenuStateType.NONE, null -> MenuStateType.NONE
            else -> maybeMenuStateType
        }
    }

    private val _name = MutableStateFlow(category?.name.orEmpty())
    val name: StateFlow<String> = _name.asStateFlow()

    private val _description = MutableStateFlow(category?.description.orEmpty())
    val description: StateFlow<String> = _description.asStateFlow()

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _modifyMenuCategoryUiEvent = MutableSharedFlow<ModifyMenuCategoryUiEvent>()
    internal val modifyMenuCategoryUiEvent: SharedFlow<ModifyMenuCategoryUiEvent> = _modifyMenuCategoryUiEvent.asSharedFlow()

    fun addMenuCategory() {
        viewModelScope.launch {
            // Validation runs before Loading is emitted, so a blank name yields only the
            // NeedCategoryName event.
            if (name.value.isBlank()) {
                _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Fail.NeedCategoryName)
                return@launch
            }
            _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Loading)
            addMenuCategoryUseCase(name.value, description.value)
                .onSuccess { _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Success.AddCategory) }
                .onFailure { _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Fail.AddCategory(it.toast)) }
        }
    }

    /**
     * Only updates state; nothing is validated or saved until one of the actions runs.
     */
    fun changeName(name: String) {
        _name.value = name
    }

    fun changeDescription(description: String) {
        _description.value = description
    }

    fun modifyMenUCategory() {
        viewModelScope.launch {
            category
                ?: return@launch
            if (name.value.isBlank()) {
                _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Fail.NeedCategoryName)
                return@launch
            }
            // The comparison is exact, so trailing whitespace added to the name counts as a change
            // and goes on to the use case.
            if (category.name == name.value && category.description == description.value) {
                _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.NothingIsChanged)
                return@launch
            }
            _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Loading)
            // Status, id, code and priority are passed through unchanged from the saved category;
            // only name and description come from the user's edits.
            modifyMenuCategoryUseCase(
                menuStateType = category.status,
                categoryId = category.id,
                name = name.value,
                description = description.value,
                code = category.code,
                priority = category.priority,
            )
                .onSuccess { _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Success.ModifyCategory) }
                .onFailure { _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Fail.ModifyCategory(it.toast)) }
        }
    }

    /**
     * The menuStateType argument is only echoed into the result events. The use case itself
     * receives the saved category's status and the ids of its menus.
     */
    fun deleteMenuCategory(menuStateType: MenuStateType) {
        viewModelScope.launch {
            category
                ?: return@launch
            _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Loading)
            deleteMenuCategoryUseCase(category.status, category.id, menuIds?.toList())
                .onSuccess { _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Success.DeleteCategory(menuStateType, it)) }
                .onFailure { _modifyMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Fail.DeleteCategory(menuStateType, it.toast)) }
        }
    }
}
