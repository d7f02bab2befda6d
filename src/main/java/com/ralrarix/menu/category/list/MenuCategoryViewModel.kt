/*
 * Loads a store's categories with their menus and lets the screen toggle each category's hidden
 * flag. fetchCategories publishes the loaded list through categories and reports its progress as a
 * CategoryUiEvent state. setCategoryIsHideOrNot sends one change through the modify use case,
 * patches the cached list in place on success, and reports the outcome through a one-shot event
 * flow. All network work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.ralrarix.menu.category.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.IsDuplicatedCodeException
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.MenuStateType
import com.ralrarix.domain.usecase.category.GetCategoriesWithMenuUseCase
import com.ralrarix.domain.usecase.menu.ModifyMenuCategoryUseCase
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.toUiModel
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
    private val getCategoriesWithMenuUseCase: GetCategoriesWithMenuUseCase,
    private val modifyMenuCategoryUseCase: ModifyMenuCategoryUseCase,
    private val checkIsAbleModifyMenuUseCase: CheckIsAbleModifyMenuUseCase,
) : ViewModel() {

    /**
     * This is only ever changed through setIsAbleChangeCategoryInfo and is never read inside this
     * class.
     */
    var isAbleChangeCategoryInfo = false
        private set

    /**
     * A null value means the list has not loaded yet, which is different from an empty list of
     * categories.
     */
    private val _categories = MutableStateFlow<List<DetailCategoryUiModel>?>(null)
    val categories: StateFlow<List<DetailCategoryUiModel>?> = _categories.asStateFlow()

    /**
     * This has no replay or buffer, so an event emitted while nothing is collecting is dropped,
     * and emit suspends until every active collector has received it.
     */
    private val _categoryModifyUiEvent = MutableSharedFlow<CategoryModifyUiEvent>()
    val categoryModifyUiEvent: SharedFlow<CategoryModifyUiEvent> = _categoryModifyUiEvent.asSharedFlow()

    /**
     * As a StateFlow, this value is conflated, so emitting the same value twice in a row is not
     * delivered twice.
     */
    private val _categoryUiEvent = MutableStateFlow<CategoryUiEvent>(CategoryUiEvent.UnInitialized)
    val categoryUiEvent: StateFlow<CategoryUiEvent> = _categoryUiEvent.asStateFlow()

    /**
     * This is switched off only on a duplicate-code failure, and nothing here switches it back on.
     */
    private val _isShowHeaderButton = MutableStateFlow(true)
    val isShowHeaderButton: StateFlow<Boolean> = _isShowHeaderButton.asStateFlow()

    // Falls back to allowing modification when the check fails
    var isAbleModifyCategory = checkIsAbleModifyMenuUseCase().getOrDefault(true)
        private set

    fun fetchCategories() {
        viewModelScope.launch {
            // Loading is set first, so a retry after a failure moves the state away from the
            // earlier failure value.
            _categoryUiEvent.emit(CategoryUiEvent.Loading)

            getCategoriesWithMenuUseCase()
                .onSuccess { list ->
                    _categories.value = list.map { it.toUiModel() }
                    _categoryUiEvent.emit(CategoryUiEvent.SuccessGetCategory)
                }.onFailure {
                    // A duplicate-code failure leaves categories unchanged and shows its own state
                    // instead of a failure toast.
                    if (it is IsDuplicatedCodeException) {
                        _isShowHeaderButton.value = false
                        _categoryUiEvent.emit(CategoryUiEvent.IsDuplicateCode)
                    } else {
                        _categoryUiEvent.emit(
                            CategoryUiEvent.FailGetCategory(
                                "카테고리를 가져오는 도중 문제가 발생하였습니다.",
                                it.toast,
                            ),
                        )
                    }
                }
        }
    }

    fun setCategoryIsHideOrNot(category: DetailCategoryUiModel, isHide: Boolean) {
        viewModelScope.launch {
            // Only the id, description and hide flag come from the category; the other fields are
            // passed as null.
            modifyMenuCategoryUseCase(
                MenuStateType.NORMAL,
                category.id,
                null,
                category.description,
                null,
                null,
                isHide,
            ).onSuccess {
                // If the list was never fetched, newList stays null. Otherwise only the item with
                // a matching id is copied, so hiding id 3 in [1,3] changes only the second entry.
                val newList = _categories.value?.map {
                    if (it.id == category.id) {
                        it.copy(isHide = isHide)
                    } else {
                        it
                    }
                }

                _categories.value = newList

                _categoryModifyUiEvent.emit(
                    CategoryModifyUiEvent.SuccessHideOrNot(isHide),
                )
            }.onFailure {
                // Report the previous hide state so the UI can revert
                _categoryModifyUiEvent.emit(
                    CategoryModifyUiEvent.FailHideOrNot(!isHide, it.toast),
                )
            }
        }
    }

    fun setIsAbleChangeCategoryInfo(isAbleChange: Boolean) {
        isAbleChangeCategoryInfo = isAbleChange
    }
}
