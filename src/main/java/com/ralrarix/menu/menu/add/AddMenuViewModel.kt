/*
 * Holds the state of a three-step menu creation form (INFO, REWARD, OPTION) and submits it as a
 * new menu. Each field is a private MutableStateFlow exposed read-only, so the screen writes
 * through the setters and observes the public flows. moveToNextStep checks the name and price on
 * INFO, moves forward through the steps, and on OPTION calls saveMenu. saveMenu combines the
 * discount flags into one code and passes every field to addMenuUseCase. Validation failures and
 * save outcomes reach the screen as one-shot events on uiEvent, and the store is loaded from local
 * storage once at construction.
 */
package com.ralrarix.menu.menu.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.DiscountType
import com.ralrarix.domain.usecase.AddMenuUseCase
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase
import com.ralrarix.menu.model.MenuImage
import com.ralrarix.menu.model.removeAllImage
import com.ralrarix.ui.model.ui.StoreUiModel
import com.ralrarix.ui.model.ui.toUiModel
import com.ralrarix.ui.model.ui.option.OptionGroupUiModel
import com.ralrarix.ui.model.ui.option.getOptionsCode
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected; categoryCode is read from the saved-state key "categoryCode" and is null when
 * that argument is absent, in which case saveMenu does nothing.
 */
@HiltViewModel
class AddMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getStoreFromLocalUseCase: GetStoreFromLocalUseCase,
    private val addMenuUseCase: AddMenuUseCase,
): ViewModel() {

    /**
     * region param
     */
    private val categoryCode: String? = savedStateHandle["categoryCode"]

    /**
     * region variables
     */
    private val _currentStep =
        MutableStateFlow(AddMenuActivity.Companion.AddMenuStep.INFO)
    /**
     * Starts at INFO and changes only through moveToNextStep and moveToBackStep.
     */
    internal val currentStep: StateFlow<AddMenuActivity.Companion.AddMenuStep> = _currentStep.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so emit suspends until current collectors
     * receive the event, and an event sent while nothing collects is lost.
     */
    private val _uiEvent = MutableSharedFlow<AddMenuUiEvent>()
    internal val uiEvent: SharedFlow<AddMenuUiEvent> = _uiEvent.asSharedFlow()

    /**
     * region fields
     */
    private val _name = MutableStateFlow("")
    val name: StateFlow<String> = _name.asStateFlow()

    /**
     * -1 marks "not entered"; moveToNextStep rejects any price below 1, so the default keeps the
     * form on INFO.
     */
    private val _price = MutableStateFlow(-1)
    val price: StateFlow<Int> = _price.asStateFlow()

    /**
     * -1 until set; no step checks it, and saveMenu sends whatever value it holds.
     */
    private val _quantity = MutableStateFlow(-1)
    val quantity: StateFlow<Int> = _quantity.asStateFlow()

    private val _description = MutableStateFlow("")
    val description: StateFlow<String> = _description.asStateFlow()

    private val _menuImage = MutableStateFlow(MenuImage.build(null))
    val menuImage: StateFlow<MenuImage> = _menuImage.asStateFlow()

    private val _isTakeOutDiscount = MutableStateFlow(false)
    val isTakeOutDiscount: StateFlow<Boolean> = _isTakeOutDiscount.asStateFlow()

    private val _isPromotionDiscount = MutableStateFlow(false)
    val isPromotionDiscount: StateFlow<Boolean> = _isPromotionDiscount.asStateFlow()

    /**
     * Starts true; the only way to change it is setIsCollectOrNot, which writes it only when the
     * new value is true.
     */
    private val _isCollecting = MutableStateFlow(true)
    val isCollecting: StateFlow<Boolean> = _isCollecting.asStateFlow()

    /**
     * Stays null until the local store lookup succeeds with a non-null store.
     */
    private val _store = MutableStateFlow<StoreUiModel?>(null)
    val store: StateFlow<StoreUiModel?> = _store.asStateFlow()

    /**
     * region init
     */
    init {
        getStoreRewardAndDiscountInfo()
    }
    private fun getStoreRewardAndDiscountInfo() {
        viewModelScope.launch {
            // A failed result or a successful null result is ignored, leaving store at null with
            // no event.
            getStoreFromLocalUseCase().also { result ->
                if (result.isSuccess) {
                    result.getOrNull()?.let { store ->
                        _store.value = store.toUiModel()
                    }
                }
            }

        }
    }

    /**
     * region option
     */

    private val _optionGroups = MutableStateFlow<List<OptionGroupUiModel>>(emptyList())
    val optionGroups: StateFlow<List<OptionGroupUiModel>> = _optionGroups.asStateFlow()

    /**
     * region ui action
     */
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
        // Replaces the image state with removeAllImage's result rather than editing it in place.
        _menuImage.value = menuImage.value.removeAllImage()
    }

    fun setMenuImage(menuImage: File, isSquare: Boolean) {
        // copy keeps every other MenuImage field and replaces only the file and the square flag.
        _menuImage.value = _menuImage.value.copy(imageFile = menuImage, isSquareImage = isSquare)
    }

    fun setTakeOutDiscount(isUse: Boolean) {
        _isTakeOutDiscount.value = isUse
    }

    fun setPromotionDiscount(isUse: Boolean) {
        _isPromotionDiscount.value = isUse
    }

    /**
     * Runs in a coroutine because emit suspends; turning collection off only emits
     * DisableNotUseCollect and leaves isCollecting unchanged.
     */
    fun setIsCollectOrNot(isUse: Boolean) {
        viewModelScope.launch {
            if (!isUse) {
                _uiEvent.emit(AddMenuUiEvent.DisableNotUseCollect)
            } else {
                _isCollecting.value = isUse
            }
        }
    }

    fun setOptionGroups(optionGroups: List<OptionGroupUiModel>) {
        _optionGroups.value = optionGroups
    }

    fun removeOptionGroup(optionGroup: OptionGroupUiModel) {
        // Drops every group whose id matches, so duplicates sharing that id are all removed.
        _optionGroups.value = _optionGroups.value.filter { it.id != optionGroup.id }
    }

    /**
     * region move step
     */
    fun moveToNextStep() {
        // Name is checked before price, so only the first failure is reported; for example, a
        // blank name with price 0 emits NeedMenuName alone and stays on INFO.
        viewModelScope.launch {
            when(currentStep.value) {
                AddMenuActivity.Companion.AddMenuStep.INFO -> {
                    if (name.value.isBlank()) {
                        _uiEvent.emit(AddMenuUiEvent.NeedMenuName)
                    } else if (price.value < 1) {
                        _uiEvent.emit(AddMenuUiEvent.NeedMenuPrice)
                    } else {
                        _currentStep.value = AddMenuActivity.Companion.AddMenuStep.REWARD
                    }
                }
                AddMenuActivity.Companion.AddMenuStep.REWARD -> {
                    _currentStep.value = AddMenuActivity.Companion.AddMenuStep.OPTION
                }
                // The step stays at OPTION; saveMenu starts its own coroutine and reports its
                // result through uiEvent.
                AddMenuActivity.Companion.AddMenuStep.OPTION -> {
                    saveMenu()
                }
            }
        }
    }

    /**
     * Runs synchronously with no event; on INFO there is no earlier step, so nothing changes.
     */
    fun moveToBackStep() {
        when(currentStep.value) {
            AddMenuActivity.Companion.AddMenuStep.INFO -> { }
            AddMenuActivity.Companion.AddMenuStep.REWARD -> {
                _currentStep.value = AddMenuActivity.Companion.AddMenuStep.INFO
            }
            AddMenuActivity.Companion.AddMenuStep.OPTION -> {
                _currentStep.value = AddMenuActivity.Companion.AddMenuStep.REWARD
            }
        }
    }
    /**
     * region save menu
     */
    private fun saveMenu() {
        viewModelScope.launch {
            // Returns with no event, so the screen gets no feedback when the category is missing.
            if (categoryCode == null)
                return@launch
            try {
                // The flags are added together: both on gives TAKE_OUT.code + PROMOTION.code, only
                // take-out gives TAKE_OUT.code, and neither gives 0.
                var discountCode = 0
                if (isTakeOutDiscount.value) {
                    discountCode += DiscountType.TAKE_OUT.code
                }
                if (isPromotionDiscount.value) {
                    discountCode += DiscountType.PROMOTION.code
                }

                // Reads each field's current value at this moment; the option groups are reduced
                // to codes by getOptionsCode.
                addMenuUseCase(
                    categoryCode = categoryCode,
                    name = name.value,
                    price = price.value,
                    quantity = quantity.value,
                    description = description.value,
                    menuImage = menuImage.value.imageFile,
                    discount = discountCode,
                    isCollecting = isCollecting.value,
                    options = optionGroups.value.getOptionsCode()
                ).also { result ->
                    if (result.isSuccess) {
                        // A successful result emits only SuccessAddMenu, since exceptionOrNull is
                        // null in that case.
                        _uiEvent.emit(AddMenuUiEvent.SuccessAddMenu)
                    }
                    // A failed result's exception is turned into a message through the toast
                    // extension before being emitted.
                    result.exceptionOrNull()?.let { e ->
                        _uiEvent.emit(AddMenuUiEvent.Fail(e.toast))
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by the call itself, as opposed to failures returned in
                // the result, and reports their message.
                _uiEvent.emit(AddMenuUiEvent.Fail(e.message ?: ""))
            }
        }
    }

}
