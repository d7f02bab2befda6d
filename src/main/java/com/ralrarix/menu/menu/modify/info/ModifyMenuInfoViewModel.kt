/*
 * Keeps an editable copy of a menu read from saved state, exposing each field as a StateFlow that
 * the screen changes through the setters. modifyMenuInfo checks name and price, compares the edits
 * with the original, and calls the modify use case only when something differs. Results reach the
 * screen as ModifyMenuInfoUiEvent values on a shared flow.
 */
package com.ralrarix.menu.menu.modify.info

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.domain.usecase.menu.ModifyMenuInfoUseCase
import com.ralrarix.domain.usecase.store.CheckIsAbleModifyMenuUseCase
import com.ralrarix.menu.model.MenuImage
import com.ralrarix.menu.model.removeAllImage
import com.ralrarix.ui.model.ui.category.DetailMenuUiModel
import com.ralrarix.ui.model.ui.category.toModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ModifyMenuInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val checkIsAbleModifyMenuUseCase: CheckIsAbleModifyMenuUseCase,
    private val modifyMenuInfoUseCase: ModifyMenuInfoUseCase,
) : ViewModel() {

    /**
     * Read once from the "menu" argument; if it is absent the fields start from fallbacks and
     * modifyMenuInfo returns without emitting.
     */
    private val originalMenu = savedStateHandle.get<DetailMenuUiModel>("menu")

    private val _name = MutableStateFlow(originalMenu?.name ?: "")
    val name = _name.asStateFlow()

    /**
     * A fallback of -1 fails the price < 1 check, so saving with no price emits NeedMenuPrice.
     */
    private val _price = MutableStateFlow(originalMenu?.price ?: -1)
    val price = _price.asStateFlow()

    private val _quantity = MutableStateFlow(originalMenu?.quantity ?: -1)
    val quantity = _quantity.asStateFlow()

    private val _description = MutableStateFlow(originalMenu?.description)
    val description = _description.asStateFlow()

    private val _menuImage = MutableStateFlow(MenuImage.build(originalMenu?.menuImage))
    val menuImage = _menuImage.asStateFlow()

    /**
     * Evaluated once at construction; a failed check yields true.
     */
    val isAbleModifyMenu = checkIsAbleModifyMenuUseCase().getOrDefault(true)

    /**
     * There is no replay, so only collectors active at emit time receive an event.
     */
    private val _uiEvent = MutableSharedFlow<ModifyMenuInfoUiEvent>()
    internal val uiEvent = _uiEvent.asSharedFlow()

    fun setName(name: String) {
        _name.value = name
    }

    fun setPrice(price: Int) {
        _price.value = price
    }

    fun setQuantity(quantity: Int) {
        _quantity.value = quantity
    }

    fun setDescription(description: String) {
        _description.value = description
    }

    fun removeImage() {
        _menuImage.value = menuImage.value.removeAllImage()
    }

    fun setMenuImage(menuImage: File?, isSquare: Boolean) {
        _menuImage.value = _menuImage.value.copy(
            imageFile = menuImage,
            isSquareImage = isSquare
        )
    }

    fun modifyMenuInfo() {
        viewModelScope.launch {
            val menu = originalMenu ?: return@launch
            if (name.value.isBlank()) {
                _uiEvent.emit(ModifyMenuInfoUiEvent.NeedMenuName)
                return@launch
            }
            if ((price.value < 1)) {
                _uiEvent.emit(ModifyMenuInfoUiEvent.NeedMenuPrice)
                return@launch
            }
            val currentMenuImage = menuImage.value
            // True when a new file is set, or when there is no file and the image is still marked
            // original but has no URL. Example: no file with imageUrl present gives false; no
            // file, isOriginalImage true and imageUrl null gives true.
            val isModifyImage =
                !(currentMenuImage.imageFile == null && (!currentMenuImage.isOriginalImage || currentMenuImage.imageUrl != null))
            // Restoring every field to its original value counts as unchanged, including a null
            // description.
            val isNotChanged =
                menu.name == name.value
                        && menu.price == price.value
                        && menu.quantity == quantity.value
                        && menu.description == description.value
                        && !isModifyImage
            if (isNotChanged) {
                _uiEvent.emit(ModifyMenuInfoUiEvent.NothingIsChanged)
                return@launch
            }
            // Emitted before the suspend call so the screen can show progress while it runs.
            _uiEvent.emit(ModifyMenuInfoUiEvent.Loading)
            // Status and the original model come from the unedited menu; the other arguments carry
            // the edits.
            modifyMenuInfoUseCase(
                menu.status,
                name.value,
                price.value,
                quantity.value,
                description.value,
                currentMenuImage.imageFile,
                isModifyImage,
                menu.toModel(),
            ).onSuccess {
                _uiEvent.emit(ModifyMenuInfoUiEvent.SuccessModify)
            }.onFailure {
                _uiEvent.emit(ModifyMenuInfoUiEvent.FailModify(it.toast))
            }
        }
    }

}
