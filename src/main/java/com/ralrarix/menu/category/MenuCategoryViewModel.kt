/*
 * Holds the name and description typed for a new menu category as state flows that the change
 * methods overwrite. addMenuCategory sends the current values to the use case. It then reports
 * success, or failure with a message, as a one-off event on a shared flow.
 */
package com.ralrarix.menu.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.menu.AddMenuCategoryUseCase
import com.ralrarix.menu.category.modify.ModifyMenuCategoryUiEvent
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
class MenuCategoryViewModel @Inject constructor(
    private val addMenuCategoryUseCase: AddMenuCategoryUseCase,
) : ViewModel() {
    private val _name: MutableStateFlow<String> = MutableStateFlow("")
    val name: StateFlow<String> = _name.asStateFlow()

    private val _description: MutableStateFlow<String> = MutableStateFlow("")
    val description: StateFlow<String> = _description.asStateFlow()

    private val _addMenuCategoryUiEvent = MutableSharedFlow<ModifyMenuCategoryUiEvent>()
    /**
     * The shared flow has no replay or buffer. If nothing is collecting when a result arrives, the
     * event is dropped; otherwise emit suspends until collectors take it.
     */
    internal val addMenuCategoryUiEvent: SharedFlow<ModifyMenuCategoryUiEvent> = _addMenuCategoryUiEvent.asSharedFlow()

    fun changeName(name: String) {
        _name.value = name
    }

    fun changeDescription(description: String) {
        _description.value = description
    }

    fun addMenuCategory() {
        viewModelScope.launch {
            // The values are read when the coroutine runs. Edits made after that point are not
            // sent.
            addMenuCategoryUseCase(
                name = name.value,
                description = description.value
            ).onSuccess {
                _addMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Success.AddCategory)
            }.onFailure {
                // The failure event carries the message that toast derives from the thrown error.
                _addMenuCategoryUiEvent.emit(ModifyMenuCategoryUiEvent.Fail.AddCategory(it.toast))
            }
        }
    }
}
