/*
 * Backs a screen that moves one menu into a different category. It reads the menu from saved state
 * and loads the non-event categories when created, preselecting the menu's current one. The UI can
 * then change the selection and submit it through the modify use case. The list and the selection
 * live in StateFlows, while progress and results go out as one-shot events on uiEvent.
 */
package com.ralrarix.menu.menu.modify.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.category.GetCategoriesWithMenuUseCase
import com.ralrarix.domain.usecase.menu.ModifyCategoryOfMenuUseCase
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.toUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toModel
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
class ModifyCategoryOfMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCategoryWithMenuUseCase: GetCategoriesWithMenuUseCase,
    private val modifyCategoryOfMenuUseCase: ModifyCategoryOfMenuUseCase,
): ViewModel() {

    /**
     * Read under the key "menu". When it is absent, menuName is empty and changeCategoryOfMenu
     * does nothing.
     */
    private val menu = savedStateHandle.get<DetailMenuUiModel>("menu")

    val menuName: String = menu?.name ?: ""

    /**
     * Stays null until a loaded category matches the menu's code or the user picks one. Submitting
     * while it is null yields NoneSelectedCategory.
     */
    private val _category = MutableStateFlow<DetailCategoryUiModel?>(null)
    val category: StateFlow<DetailCategoryUiModel?> = _category.asStateFlow()

    private val _categories = MutableStateFlow<List<DetailCategoryUiModel>>(listOf())
    val categories: StateFlow<List<DetailCategoryUiModel>> = _categories.asStateFlow()

    /**
     * This flow has no replay or buffer, so events emitted while nothing collects are dropped. The
     * Loading and result of the init load reach the UI only if it is already collecting.
     */
    private val _uiEvent = MutableSharedFlow<ModifyCategoryOfMenuUiEvent>()
    val uiEvent: SharedFlow<ModifyCategoryOfMenuUiEvent> = _uiEvent.asSharedFlow()

    /**
     * Loading starts when the view model is created, and the UI needs no call to trigger it.
     */
    init {
        getCategories()
    }

    private fun getCategories() {
        viewModelScope.launch {
            _uiEvent.emit(ModifyCategoryOfMenuUiEvent.Loading)

            getCategoryWithMenuUseCase.invoke().let { result ->
                if (result.isSuccess) {
                    // Event categories are excluded, so a menu that currently sits in an event
                    // category gets no preselection.
                    result.getOrThrow().filter { !it.isEvent }.let { categories ->
                        _categories.value = categories.map { category ->
                            category.toUiModel().also { uiModel ->
                                // Preselect the category the menu currently belongs to
                                if (uiModel.code == menu?.categoryCode) {
                                    // This is set during mapping, before _categories is assigned,
                                    // so observers can see the selection before the list.
                                    _category.value = uiModel
                                }
                            }
                        }
                    }
                    _uiEvent.emit(ModifyCategoryOfMenuUiEvent.Success.GetCategories)
                }
                // A Result either succeeds or fails, so exactly one of the two events is emitted.
                result.exceptionOrNull()?.let {
                    _uiEvent.emit(ModifyCategoryOfMenuUiEvent.Fail.GetCategories)
                }
            }
        }
    }

    /**
     * Only updates the local selection; nothing is saved until changeCategoryOfMenu runs.
     */
    fun  changeCategory(category: DetailCategoryUiModel) {
        _category.value = category
    }

    fun changeCategoryOfMenu() {
        viewModelScope.launch {
            // With no menu, the call returns without emitting any event, so the UI gets no
            // feedback.
            if (menu == null) return@launch

            _category.value.let { category ->
                if (category == null) {
                    _uiEvent.emit(ModifyCategoryOfMenuUiEvent.Fail.NoneSelectedCategory)
                    return@launch
                }

                // Submits even when the selection equals the menu's current category, because no
                // comparison is made first.
                modifyCategoryOfMenuUseCase.invoke(
                    menuStateType = menu.status,
                    categoryCode = category.code,
                    menu = menu.toModel()
                ).let { result ->
                    if (result.isSuccess) {
                        // The selection was captured before the call. The name and code reported
                        // are therefore the ones submitted, even if the user changed the selection
                        // meanwhile.
                        _uiEvent.emit(
                            ModifyCategoryOfMenuUiEvent.Success.ChangeCategory(
                                categoryName = category.name,
                                categoryCode = category.code
                            )
                        )
                    }
                    // The message shown comes from the exception's toast extension.
                    result.exceptionOrNull()?.let {
                        _uiEvent.emit(ModifyCategoryOfMenuUiEvent.Fail.ChangeCategory(it.toast))
                    }
                }
            }
        }
    }

}
