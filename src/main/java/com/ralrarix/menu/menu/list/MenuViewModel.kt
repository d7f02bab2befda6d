/*
 * Backs a screen that lists the menus of one category read from SavedStateHandle. It exposes the
 * menu list, load status, header-button visibility and take-out discount as StateFlows. menus
 * stays null until getMenus is called. The hide and sold-out toggles call their use cases and, on
 * success, patch only the matching menu in the current list by id. Results of those toggles go out
 * as one-shot events on menuModifyUiEvent, and whether menus may be modified is decided once, at
 * construction.
 */
package com.ralrarix.menu.menu.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.exception.IsDuplicatedCodeException
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.menu.GetMenusByCategoryCodeUseCase
import com.ralrarix.domain.usecase.menu.PutMenuHideOrNotUseCase
import com.ralrarix.domain.usecase.menu.PutMenuSoldOutOrNotUseCase
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.ui.model.ui.toUiModel
import com.ralrarix.ui.model.ui.category.DetailCategoryUiModel
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toUiModel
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
class MenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkIsAbleModifyMenuUseCase: CheckIsAbleModifyMenuUseCase,
    private val getMenusByCategoryCodeUseCase: GetMenusByCategoryCodeUseCase,
    private val putMenuHideOrNotUseCase: PutMenuHideOrNotUseCase,
    private val putMenuSoldOutOrNotUseCase: PutMenuSoldOutOrNotUseCase,
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase
) : ViewModel() {
    // Category passed in through the saved state
    val category = savedStateHandle.get<DetailCategoryUiModel>("category")

    /**
     * Changed only through setIsAbleChangeMenuInfo.
     */
    var isAbleChangeMenuInfo = false
        private set

    /**
     * Starts as the passed category's name, or empty when no category was passed.
     */
    private val _categoryName =
        MutableStateFlow<String>(category?.name ?: "")
    val categoryName = _categoryName.asStateFlow()

    /**
     * Null means not loaded yet, which is distinct from an empty list.
     */
    private val _menus =
        MutableStateFlow<List<DetailMenuUiModel>?>(null)
    val menus = _menus.asStateFlow()

    private val _menuUiEvent =
        MutableStateFlow<MenuUiEvent>(MenuUiEvent.UnInitialized)
    val menuUiEvent = _menuUiEvent.asStateFlow()

    // Menus of event categories can't be modified
    var isAbleModifyMenu = checkIsAbleModifyMenuUseCase().getOrDefault(false) && !(category?.isEvent ?: false)
        /**
         * The check's failure counts as false, and a null category counts as not an event
         * category.
         */
        private set

    /**
     * Without replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _menuModifyUiEvent =
        MutableSharedFlow<MenuModifyUiEvent>()
    val menuModifyUiEvent = _menuModifyUiEvent.asSharedFlow()

    /**
     * Starts true and is cleared only when loading fails with IsDuplicatedCodeException.
     */
    private val _isShowHeaderButton = MutableStateFlow(true)
    val isShowHeaderButton = _isShowHeaderButton.asStateFlow()

    /**
     * Stays 0.0 until the local store loads, and stays 0.0 if that load fails.
     */
    private val _storeTakeOutDiscount = MutableStateFlow(0.0f)
    val storeTakeOutDiscount = _storeTakeOutDiscount.asStateFlow()

    init {
        viewModelScope.launch {
            // Read once per ViewModel, when it is created.
            getStoreFromLocalUseCase().onSuccess {
                _storeTakeOutDiscount.value = it.toUiModel().discountPrice.takeOutDiscountPrice
            }
        }
    }

    fun setIsAbleChangeMenuInfo(isAbleChange: Boolean) {
        isAbleChangeMenuInfo = isAbleChange
    }

    fun changeCategoryName(categoryName: String) {
        _categoryName.value = categoryName
    }

    // Loads the menus of the current category
    fun getMenus() {
        viewModelScope.launch {
            // Without a category the load is skipped, so menus stays null.
            if (category == null){
                _menuUiEvent.emit(
                    MenuUiEvent.FailGetCategory(
                        message = "카테고리 정보가 없습니다.",
                        throwaleMessage = "Category Is Null"
                    )
                )
                return@launch
            }
            // Loading is set before the call so observers can show progress; as a StateFlow,
            // setting an equal event again emits nothing new.
            _menuUiEvent.emit(MenuUiEvent.Loading)
            getMenusByCategoryCodeUseCase(category.code).onSuccess {
                // Replaces the whole list instead of merging with the previous one.
                _menus.value = it.map { menu ->
                    menu.toUiModel()
                }
                _menuUiEvent.emit(MenuUiEvent.SuccessGetMenus)
            }.onFailure { error ->
                when (error) {
                    is IsDuplicatedCodeException -> {
                        // Leaves menus as they were and hides the header button.
                        _isShowHeaderButton.value = false
                        _menuUiEvent.emit(MenuUiEvent.IsDuplicateCode)
                    }
                    else -> _menuUiEvent.emit(
                        MenuUiEvent.FailGetCategory(
                            message = "메뉴를 가져오는 도중 문제가 발생하였습니다.",
                            throwaleMessage = error.toast
                        )
                    )
                }
            }
        }
    }

    // Hides or shows a menu
    fun setMenuHideOrNot(menu: DetailMenuUiModel, isHide: Boolean) {
        viewModelScope.launch {
            putMenuHideOrNotUseCase(
                menuId = menu.id,
                description = menu.description,
                isHide
            ).onSuccess {
                // Only the entry whose id matches is copied. For example, with ids [1, 2, 3],
                // menu.id = 2 and isHide = true, only item 2 gets isHide = true. If menus is still
                // null, it stays null.
                _menus.value = menus.value?.map {
                    if (it.id == menu.id)
                        it.copy(isHide = isHide)
                    else it
                }
                _menuModifyUiEvent.emit(
                    MenuModifyUiEvent.Success.SuccessHideOrNot(isHide = isHide)
                )
            }.onFailure {
                // menus are left unchanged, and the event carries the negation of the requested
                // isHide.
                _menuModifyUiEvent.emit(
                    MenuModifyUiEvent.Fail.FailHideOrNot(isHide = !isHide)
                )
            }
        }
    }

    // Marks a menu as sold out or available
    fun setMenuSoldOutOrNot(menu: DetailMenuUiModel, isSoldOut: Boolean) {
        viewModelScope.launch {
            putMenuSoldOutOrNotUseCase(
                menuId = menu.id,
                description = menu.description,
                isSoldOut
            ).onSuccess {
                // The matching menu's quantity is set to 0 when sold out and to -1 otherwise;
                // other entries are kept as they are.
                _menus.value = menus.value?.map {
                    if (it.id == menu.id)
                        it.copy(
                            quantity = if (isSoldOut) 0 else -1
                        )
                    else it
                }
                _menuModifyUiEvent.emit(
                    MenuModifyUiEvent.Success.SuccessSoldOutOrNot(isSoldOut = isSoldOut)
                )
            }.onFailure {
                // menus are left unchanged, and the event carries the negation of the requested
                // isSoldOut.
                _menuModifyUiEvent.emit(
                    MenuModifyUiEvent.Fail.FailSoldOutOrNot(isSoldOut = !isSoldOut)
                )
            }
        }
    }
}
